package net.lansaza.deepborne.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * This interface defines the method to get a description for an Enchantment.
 */
public interface IDescribableEnchantment {

    /**
     * The key is built from the description id, so every implementing enchantment needs a matching
     * ".desc" translation entry.
     */
    default Component getDescription() {
        if (this instanceof Enchantment enchantment) {
            // Append ".desc" to the enchantment's description id to build the translation key
            // e.g. "enchantment.deepborne.vampirism" => "enchantment.deepborne.vampirism.desc"
            return Component.m_237115_(enchantment.m_44704_() + ".desc");
        }
        // Fallback if not an Enchantment
        return Component.m_237119_();
    }
}
