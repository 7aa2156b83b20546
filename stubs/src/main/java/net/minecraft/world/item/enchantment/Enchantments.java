// Stand-in for Minecraft 1.20.1's Enchantments: only the one the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public final class Enchantments {
    /**
     * Costs use the base formula here; the game's fire aspect overrides them.
     */
    public static final Enchantment f_44981_ = BuiltInRegistries.registry(Registries.ENCHANTMENT).register(
            new ResourceLocation("minecraft", "fire_aspect"),
            new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
                @Override
                public int m_6586_() {
                    return 2;
                }
            });

    private Enchantments() {
    }
}
