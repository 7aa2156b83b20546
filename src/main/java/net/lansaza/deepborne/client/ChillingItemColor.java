/*
 * Colors item stacks by enchantment: a stack for which m_44843_ gives CHILLING a value above zero
 * gets 0x7eeddc, any other stack gets 0xffffff, whatever tint index is asked.
 */
package net.lansaza.deepborne.client;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class ChillingItemColor implements ItemColor {
    @Override
    public int m_92671_(ItemStack stack, int tintIndex) {
        if (EnchantmentHelper.m_44843_(DeepborneModEnchantments.CHILLING.get(), stack) > 0) {
            return 0x7eeddc;
        }
        return 0xffffff;
    }
}
