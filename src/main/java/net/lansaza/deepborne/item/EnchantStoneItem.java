package net.lansaza.deepborne.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.RegistryObject;

/**
 * A stone that carries one enchantment; AnvilUpdateHandler applies it to a weapon in the left
 * anvil slot.
 */
public class EnchantStoneItem extends Item {
    /**
     * The enchantment is held as a registry reference so stones can be created before enchantments
     * exist. It resolves on each getEnchantment call.
     */
    private final RegistryObject<Enchantment> enchantment;
    private final int anvilCost;

    public EnchantStoneItem(RegistryObject<Enchantment> enchantment, int anvilCost) {
        super(new Item.Properties().m_41497_(Rarity.UNCOMMON));
        this.enchantment = enchantment;
        this.anvilCost = anvilCost;
    }

    public Enchantment getEnchantment() {
        return enchantment.get();
    }

    /**
     * Every stone enchantment has a maximum level of 1.
     */
    public int getEnchantmentLevel() {
        return 1;
    }

    public int getAnvilCost() {
        return anvilCost;
    }

    /**
     * Swords, axes and the trident: the weapons the client tints for these enchantments.
     */
    public boolean canApplyTo(ItemStack stack) {
        // The check goes by class, so subclasses of these weapons count, while pickaxes and other
        // tools never do.
        Item item = stack.m_41720_();
        return item instanceof SwordItem || item instanceof AxeItem || item instanceof TridentItem;
    }
}
