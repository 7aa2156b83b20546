/*
 * Tints an item stack with the color of the first listed mod enchantment it carries, or with full
 * white if none matches. The table is filled once in the static block and scanned in insertion
 * order on every color query.
 */
package net.lansaza.deepborne.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentColorHandler implements ItemColor {

    /**
     * LinkedHashMap keeps insertion order, which sets priority: a stack with both CHILLING and
     * VAMPIRISM gets 0x7EEDDC because CHILLING is put first.
     */
    private static final Map<RegistryObject<Enchantment>, Integer> ENCHANT_COLORS = new LinkedHashMap<>();

    static {
        ENCHANT_COLORS.put(DeepborneModEnchantments.CHILLING, 0x7EEDDC);
        ENCHANT_COLORS.put(DeepborneModEnchantments.ELASTIC, 0xFF69B4);
        ENCHANT_COLORS.put(DeepborneModEnchantments.GLUTTONY, 0xF5C953);
        ENCHANT_COLORS.put(DeepborneModEnchantments.WILD, 0xF3F3F3);
        ENCHANT_COLORS.put(DeepborneModEnchantments.VAMPIRISM, 0xFC90FD);
    }

    @Override
    public int m_92671_(ItemStack stack, int tintIndex) {
        for (Map.Entry<RegistryObject<Enchantment>, Integer> entry : ENCHANT_COLORS.entrySet()) {
            // tintIndex is ignored, so every tint layer gets the same color, and any result above
            // zero counts as a match.
            if (EnchantmentHelper.m_44843_(entry.getKey().get(), stack) > 0) {
                return entry.getValue();
            }
        }
        // Returned when no listed enchantment matches.
        return 0xFFFFFF;
    }
}
