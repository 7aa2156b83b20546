/*
 * Checks insanity in a fresh world per test: each test picks a band by how much of the scale is
 * left, ticks the server, then reads back durations, amplifiers, other effects and health. Every
 * share here is remaining duration over the 6000-tick scale: 2400 is 40%, 600 is 10% and 250 is
 * about 4%.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.lansaza.deepborne.util.InsanityHelper;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import org.junit.jupiter.api.Test;

/** Insanity's bands, its healing by a lit campfire, and the extra damage it brings. */
class InsanityTest extends GameTest {
    private MobEffect insanity() {
        return DeepborneModMobEffects.INSANITY.get();
    }

    /** Insanity of the default 6000-tick scale with this much left. */
    private void sanityLeft(int duration) {
        // The helper records 6000 as the scale. Its effect is then swapped for one with exactly
        // the wanted duration, so the share left is duration / 6000.
        InsanityHelper.applyInsanity(player, 6000, 0);
        player.m_21195_(insanity());
        player.m_7292_(new MobEffectInstance(insanity(), duration, 0, false, false));
    }

    @Test
    void helperAppliesAndRemovesWithItsScale() {
        // Five minutes is 6000 ticks at 20 a second, so after 3000 ticks half the scale is left.
        InsanityHelper.applyInsanityMinutes(player, 5, 0);
        assertTrue(InsanityHelper.hasInsanity(player));
        tick(3000);
        assertEquals(50.0F, InsanityHelper.getRemainingTimePercent(player));
        InsanityHelper.removeInsanity(player);
        // Removal has to clear the stored InsanityMaxDuration key as well as the effect.
        assertFalse(InsanityHelper.hasInsanity(player) || player.getPersistentData().m_128441_("InsanityMaxDuration"));
    }

    @Test
    void lowerBandsBringHeavierEffects() {
        sanityLeft(2400);
        tick(1);
        assertEquals(0, player.m_21124_(MobEffects.f_19597_).m_19564_());
        assertFalse(player.m_21023_(MobEffects.f_19604_));
        sanityLeft(600);
        tick(1);
        assertEquals(2, player.m_21124_(MobEffects.f_19597_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19604_));
        assertFalse(player.m_21023_(MobEffects.f_19610_));
        sanityLeft(250);
        tick(1);
        assertTrue(player.m_21023_(MobEffects.f_19610_));
        // 250 is below 5% of 6000, which is 300, and one tick lifts it back to 300.
        assertEquals(300, player.m_21124_(insanity()).m_19557_(), "held at 5% of the scale away from fire");
    }

    @Test
    void lowestBandHurtsOnceEveryInterval() {
        sanityLeft(2400);
        tick(600);
        assertEquals(20.0F, player.m_21223_(), "no periodic damage above the lowest band");
        for (int scale : new int[] {6000, 12000}) {
            InsanityHelper.applyInsanity(player, scale, 0);
            player.m_21195_(insanity());
            // scale / 20 - 1 is 299 for 6000 and 599 for 12000, just under 5% of each, so both
            // start in the lowest band. At either scale, 600 ticks bring exactly one hit.
            player.m_7292_(new MobEffectInstance(insanity(), scale / 20 - 1, 0, false, false));
            player.m_21153_(20.0F);
            tick(600);
            assertEquals(13.0F, player.m_21223_(), "one hit of 4, raised by 1.75, at scale " + scale);
        }
    }

    @Test
    void damageIsRaisedAtAQuarterOrLess() {
        sanityLeft(3000);
        player.m_6469_(player.m_269291_().m_269425_(), 4.0F);
        assertEquals(16.0F, player.m_21223_());
        sanityLeft(1500);
        player.m_6469_(player.m_269291_().m_269425_(), 4.0F);
        // Health carries over between the two hits. The 50% hit is not raised and leaves 16, then
        // 4 × 1.75 = 7 is taken at 25%, leaving 9.
        assertEquals(9.0F, player.m_21223_());
    }

    @Test
    void litCampfireHealsUntilCured() {
        sanityLeft(3000);
        // The campfire stands 2.5 blocks from the player at (0.5, 64, 0.5) and is placed unlit
        // first.
        level.m_46597_(pos(3, 64, 0), Blocks.f_50683_.m_49966_().m_61124_(CampfireBlock.f_51227_, false));
        tick(1);
        assertEquals(2999, player.m_21124_(insanity()).m_19557_(), "an unlit campfire does nothing");
        level.m_46597_(pos(3, 64, 0), Blocks.f_50683_.m_49966_());
        tick(1);
        // Lit, one tick takes 2999 to 3019, a net gain of 20 a tick. At that rate 6000 is reached
        // within about 149 more ticks, so after 150 no insanity is left.
        assertEquals(3019, player.m_21124_(insanity()).m_19557_());
        tick(150);
        assertFalse(player.m_21023_(insanity()));
    }
}
