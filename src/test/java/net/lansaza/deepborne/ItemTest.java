/*
 * Exercises the mod's items by putting a fresh stack in the main hand and calling the item's use
 * directly. Each test then checks the result, the player's levels, effects, chat, action bar and
 * cooldowns, or nearby entities. Whole-level biomes decide whether a shrine can be found or a
 * ritual can run; the default plains world allows neither. The tome's ritual runs through a
 * dropped item entity rather than a use.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** What the mod's items do in a player's hand. */
class ItemTest extends GameTest {
    /**
     * WorldTest also uses this to make the whole level deep ocean.
     */
    static final ResourceKey<Biome> DEEP_OCEAN = biome("deep_ocean");

    private static ResourceKey<Biome> biome(String name) {
        // A ResourceLocation without a namespace falls in the minecraft namespace, so these are
        // vanilla biomes.
        return ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation(name));
    }

    private InteractionResult use(Item item) {
        // Every call puts a new one-item stack in the hand. Only player-side state, such as levels
        // and cooldowns, carries over between uses.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        return item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    private static String last(List<Component> messages) {
        // Throws on an empty list, so call it only after an action that must send a message.
        return messages.get(messages.size() - 1).getString();
    }

    @Test
    void tooltipsDescribeTheEnchantmentsOfWeaponsAndStones() {
        List<String> sword = enchanted(Items.f_42383_, DeepborneModEnchantments.CHILLING.get()).getTooltipLines(player)
                .stream().map(Component::getString).toList();
        // Index 0 is the item's name. The next four lines are the enchantment's name, a blank line
        // and its two sentences.
        assertEquals(List.of("Chilling", "", "Charged hits chill the target, slowing it.", "Every 7th charged hit freezes it in place for 3 seconds."),
                sword.subList(1, 5));
        List<Component> stone = new ItemStack(DeepborneModItems.WILD_ENCHANT_STONE.get()).getTooltipLines(player);
        assertEquals(List.of("Wild Enchant Stone"), stone.stream().map(Component::getString).toList());
    }

    @Test
    void syrinxFindsAShrineForTwentyLevels() {
        level.setBiomes(p -> DEEP_OCEAN);
        player.m_6034_(20000, 64, 20000);
        // About 28,000 blocks from the origin, well past the shrine's minimum distance checked in
        // WorldTest, with 25 levels.
        player.f_36078_ = 25;
        assertEquals(InteractionResult.SUCCESS, use(DeepborneModItems.BANEFUL_SYRINX.get()));
        // 25 - 20 = 5, so finding a shrine costs twenty levels.
        assertEquals(5, player.f_36078_);
        assertTrue(player.m_21023_(MobEffects.f_216964_));
        assertTrue(last(player.chat).startsWith("Ah… you have reached my resting Depths."));
        assertTrue(player.m_36335_().m_41519_(DeepborneModItems.BANEFUL_SYRINX.get()));
    }

    @Test
    void syrinxCostsNothingWithoutLevelsOrAShrine() {
        player.f_36078_ = 19;
        assertEquals(InteractionResult.FAIL, use(DeepborneModItems.BANEFUL_SYRINX.get()));
        player.f_36078_ = 20;
        // With twenty levels the use still succeeds when no shrine exists, but it takes no levels
        // and starts no cooldown.
        assertEquals(InteractionResult.SUCCESS, use(DeepborneModItems.BANEFUL_SYRINX.get()), "plains everywhere: no shrine");
        assertTrue(last(player.actionBar).contains("my temple hides"));
        assertEquals(20, player.f_36078_);
        assertFalse(player.m_36335_().m_41519_(DeepborneModItems.BANEFUL_SYRINX.get()));
    }

    @Test
    void tomeWhispersThenRests() {
        assertEquals(InteractionResult.SUCCESS, use(DeepborneModItems.MOONSEYE_TOME.get()));
        assertEquals(1, player.actionBar.size());
        assertEquals(InteractionResult.PASS, use(DeepborneModItems.MOONSEYE_TOME.get()));
        // The immediate second use passes. Forty ticks later the tome works again.
        tick(40);
        assertEquals(InteractionResult.SUCCESS, use(DeepborneModItems.MOONSEYE_TOME.get()));
    }

    @Test
    void tomeInDeepOceanWaterSummonsAWhirlpool() {
        // Water fills y 55 to 62 in the origin column, so the tome dropped at y 58 starts inside
        // it.
        for (int y = 55; y <= 62; y++) {
            level.m_46597_(pos(0, y, 0), Blocks.f_49990_.m_49966_());
        }
        ItemEntity tome = new ItemEntity(level, 0.5, 58, 0.5, new ItemStack(DeepborneModItems.MOONSEYE_TOME.get()));
        level.m_7967_(tome);
        level.setBiomes(p -> biome("ocean"));
        tick(10);
        // In plain ocean the stack gets no tag at all, not even a timer.
        assertFalse(tome.m_32055_().m_41782_(), "not deep ocean: no ritual");
        level.setBiomes(p -> biome("deep_cold_ocean"));
        tick(399);
        // Deep cold ocean also counts as deep ocean, and the timer rises one a tick. At 400 the
        // tome is consumed and a single whirlpool appears within 2 blocks of it.
        assertEquals(399, tome.m_32055_().m_41783_().m_128451_("RitualTimer"));
        tick(1);
        assertTrue(tome.m_213877_());
        assertEquals(1, level.m_45976_(WhirlpoolEntity.class, tome.m_20191_().m_82400_(2)).size());
    }

    @Test
    void shrineRemoveTakesTheNearestShrineInRange() {
        ShrineOfYunShulEntity near = new ShrineOfYunShulEntity(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get(), level);
        near.m_6034_(3.5, 64, 0.5);
        ShrineOfYunShulEntity far = new ShrineOfYunShulEntity(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get(), level);
        far.m_6034_(9.5, 64, 0.5);
        level.m_7967_(near);
        level.m_7967_(far);
        // The shrine takes no hurt from 100 damage by the player, so only the item removes it.
        assertFalse(near.m_6469_(player.m_269291_().m_269075_(player), 100.0F));
        // Near is 3.0 blocks from the player and far is 9.0. With the 5.0 range only near goes,
        // and the second use then finds nothing.
        assertEquals(InteractionResult.SUCCESS, use(DeepborneModItems.SHRINE_REMOVE.get()));
        assertTrue(near.m_213877_());
        assertEquals(InteractionResult.FAIL, use(DeepborneModItems.SHRINE_REMOVE.get()));
        assertEquals("§cNo shrine found nearby! §7(Range: 5.0 blocks)", last(player.actionBar));
        assertFalse(far.m_213877_());
    }

    @Test
    void rewardFishAreNamedAndTheHelmetIsWornOnTheHead() {
        assertEquals("Perished Loosejaw", new ItemStack(DeepborneModItems.PERISHED_LOOSEJAW.get()).m_41786_().getString());
        use(DeepborneModItems.UMBRA_HELMET.get());
        assertTrue(player.m_6844_(EquipmentSlot.HEAD).m_150930_(DeepborneModItems.UMBRA_HELMET.get()));
        tick(1);
        assertEquals(3.0, player.m_21133_(Attributes.f_22284_));
    }
}
