/*
 * Defines a weapon enchantment of very rare rarity whose overrides each return a fixed value, none
 * of them depending on the level passed in.
 */
package net.lansaza.deepborne.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Very rare weapon enchantment that every enchant stone adds; the owner is recorded by
 * SoulboundEventHandler.
 */
public class SoulboundEnchantment extends Enchantment implements IDescribableEnchantment {
    /**
     * The slots go straight to the superclass; the caller chooses them at registration.
     */
    public SoulboundEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        // An enchanted book can never carry this enchantment.
        return false;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        // The level argument is ignored, so every level gives 25 here, as the next override gives
        // 50.
        return 25;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }
}
