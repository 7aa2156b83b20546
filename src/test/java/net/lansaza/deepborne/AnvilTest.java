/*
 * Drives AnvilMenu through a helper that fills the left and right inputs, then checks the result,
 * the level cost and the experience taken. It covers a stone adding its enchantment plus Soulbound
 * and recording the player as owner, the cases where a stone must give an empty result, and the
 * Moonseye Tome stripping a stone-made item but refusing an ordinarily enchanted one.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

/** Enchant stones and the Moonseye Tome in the anvil. */
class AnvilTest extends GameTest {
    /**
     * A fresh menu for every call, so no inputs carry over between checks.
     */
    private AnvilMenu anvil(ItemStack left, ItemStack right) {
        AnvilMenu menu = new AnvilMenu(1, player.m_150109_());
        menu.setInput(0, left);
        menu.setInput(1, right);
        return menu;
    }

    /**
     * A sword that has already had a Chilling stone applied, used as a stoned item.
     */
    private ItemStack stoned(ItemStack weapon) {
        return anvil(weapon, new ItemStack(DeepborneModItems.CHILLING_ENCHANT_STONE.get())).getResult();
    }

    @Test
    void stoneEnchantsAWeaponAndBindsIt() {
        // A stack of 3 stones; the assertions check enchantments, owner and cost, not how many
        // stones are left.
        AnvilMenu menu = anvil(new ItemStack(Items.f_42383_), new ItemStack(DeepborneModItems.CHILLING_ENCHANT_STONE.get(), 3));
        ItemStack out = menu.getResult();
        assertEquals(Map.of(DeepborneModEnchantments.CHILLING.get(), 1, DeepborneModEnchantments.SOULBOUND.get(), 1), EnchantmentHelper.m_44831_(out));
        assertEquals(player.m_20149_(), out.m_41783_().m_128461_("SoulboundOwner"));
        // The cost is 10: with 12 levels, taking the result leaves 2.
        assertEquals(10, menu.m_39028_());
        player.f_36078_ = 12;
        assertEquals(out, menu.takeResult());
        assertEquals(2, player.f_36078_);
    }

    @Test
    void stoneIsRefusedWhereTheRulesSayNo() {
        ItemStack stone = new ItemStack(DeepborneModItems.ELASTIC_ENCHANT_STONE.get());
        // Each of these must give an empty result: a second stone, another enchantment already
        // present, the same enchantment, and a pickaxe; the trident, accepted by canApplyTo, must
        // not.
        assertTrue(anvil(stoned(new ItemStack(Items.f_42383_)), stone).getResult().m_41619_(), "second stone");
        assertTrue(anvil(enchanted(Items.f_42383_, Enchantments.f_44981_), stone).getResult().m_41619_(), "fire aspect");
        assertTrue(anvil(enchanted(Items.f_42383_, DeepborneModEnchantments.ELASTIC.get()), stone).getResult().m_41619_(), "same enchantment");
        assertTrue(anvil(new ItemStack(Items.f_42385_), stone).getResult().m_41619_(), "pickaxe");
        assertFalse(anvil(new ItemStack(Items.f_42713_), stone).getResult().m_41619_(), "trident");
    }

    @Test
    void tomeCleansesOnlyWhatAStoneMarked() {
        ItemStack tome = new ItemStack(DeepborneModItems.MOONSEYE_TOME.get());
        AnvilMenu menu = anvil(stoned(new ItemStack(Items.f_42383_)), tome);
        ItemStack out = menu.getResult();
        assertTrue(EnchantmentHelper.m_44831_(out).isEmpty());
        // Both marker tags must be gone, not just the enchantments.
        assertFalse(out.m_41784_().m_128441_("SoulboundOwner") || out.m_41784_().m_128441_("HasEnchantStone"));
        // Cleansing costs 5.
        assertEquals(5, menu.m_39028_());
        // A sword enchanted without a stone gives an empty result, so the tome undoes only a
        // stone's work.
        assertTrue(anvil(enchanted(Items.f_42383_, Enchantments.f_44981_), tome).getResult().m_41619_());
    }
}
