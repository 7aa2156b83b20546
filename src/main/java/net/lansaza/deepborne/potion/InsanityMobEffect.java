/*
 * Treats a player's remaining effect duration as their sanity and escalates penalties as it
 * shrinks, unless a lit campfire is close. Each tick reads the remaining duration and a baseline
 * from getMaxDuration, which caches the starting length under "InsanityMaxDuration" in persistent
 * data so the percentage stays anchored. Near a campfire the duration is raised and the effect
 * re-added. Otherwise the percentage decides which helpers apply slowness, nausea, blindness,
 * messages and damage.
 */
package net.lansaza.deepborne.potion;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;

public class InsanityMobEffect extends MobEffect {
    /**
     * Radius of the sphere isNearCampfire searches: an 11 by 11 by 11 cube of 1331 positions,
     * trimmed to those within distance 5, scanned every tick.
     */
    private static final int CAMPFIRE_HEAL_RANGE = 5;
    private static final int HEAL_RATE = 20; // Duration restored per tick near a lit campfire
    /**
     * Counted on the player's own tick count; 600 ticks is 30 seconds at 20 ticks per second.
     */
    private static final int DAMAGE_INTERVAL = 600;
    /**
     * Serves both as the ceiling campfire healing climbs to before curing and as the fallback
     * maximum when no baseline exists.
     */
    private static final int MAX_DURATION = 6000;
    private static final int MESSAGE_INTERVAL = 350; // Ticks between insanity messages

    private static final String[] INSANITY_MESSAGES = {
            "I… I can't think straight… the shadows won't stop moving… I need a campfire… please…",
            "\u015a\u0335\u032e\u00d4\u0334\u0330 \u0338\u031e\u0308\u0301M\u0335\u0327\u034cU\u0337\u0327\u0357C\u0334\u033a\u0357H\u0336\u034e\u030f \u0336\u031b\u031e\u1e70\u0334\u0357E\u0335\u0356\u0346R\u0337\u031e\u030aR\u0338\u033a\u030dO\u0337\u034d\u0357R\u0337\u031b\u0347",
            "The cold and the whispers… they're getting louder… I need a campfire before I lose myself…",
            "T\u0336\u035a\u034cH\u0336\u0332\u0313E\u0334\u0326\u0314 \u0338\u0327\u0351V\u0338\u0331\u034c\u01d1\u0335\u031c\u00cd\u0335\u031eC\u0334\u032d\u030dE\u0335\u032e\u035dS\u0337\u030b\u035c \u0337\u0325\u0313\u0108\u0338\u033c\u00c4\u0337\u032f\u0301\u1e3a\u0336\u033eL\u0335\u033b\u034c \u0335\u0324\u0305O\u0334\u0318\u031aU\u0336\u0347\u031aT\u0335\u032c\u0304",
            "My mind is cracking… I need fire, I need light… before the dark swallows me whole…",
            "T\u0338\u0333\u030fH\u0337\u0349\u034cE\u0334\u0316\u0360R\u0334\u032f\u0308\u00c9\u0336\u0319 \u0336\u033b\u035dA\u0335\u035a\u035bR\u0336\u033c\u0350E\u0334\u0326\u031a \u0336\u0347\u0308\u0301N\u0338\u032e\u033fO\u0337\u031e\u034a \u0336\u033a\u0305G\u0337\u0356\u0311O\u0335\u031f\u0350\u010e\u0335\u032eS\u0336\u0353\u030e",
            "The world is twisting… my thoughts are slipping… I just need to sit by a campfire…",
            "H\u0335\u031e\u0347\u030d\u035cE\u0334\u0316\u0305\u0301\u0300\u0352\u0345L\u0336\u0321\u032f\u0303\u0358\u035dP\u0335\u032e\u030a \u0334\u032f\u032b\u031f\u0323\u0350\u0300\u0350\u035d\u0360\u0345M\u0335\u031d\u031f\u032d\u035b\u0308\u0301E\u0335\u0318\u0332\u0317\u031d\u0350\u0314\u0313\u0358\u035d",
            "Please… just a little warmth… if I don’t find a campfire soon, I’m not sure I’ll stay sane…"
            , "P\u0334L\u0337U\u0334C\u0337K\u0334 \u0334O\u0336U\u0336T\u0334 \u0335T\u0335H\u0334I\u0338N\u0336E\u0335 \u0336E\u0335Y\u0336E\u0336S\u0335,\u0337 \u0334T\u0338E\u0335A\u0337R\u0335 \u0336O\u0336U\u0334T\u0336 \u0336T\u0337H\u0338I\u0335N\u0334E\u0338 \u0337T\u0338H\u0334R\u0336O\u0335A\u0334T\u0334,\u0337 \u0334L\u0335A\u0334Y\u0336 \u0335W\u0337A\u0338S\u0337T\u0335E\u0334 \u0337T\u0336O\u0336 \u0337A\u0337L\u0336L\u0334 \u0334W\u0337H\u0336I\u0337C\u0337H\u0338 \u0337I\u0338S\u0334 \u0335S\u0338A\u0337C\u0337R\u0338E\u0335D\u0336,\u0337 \u0334T\u0335H\u0335E\u0334 \u0336M\u0336O\u0337O\u0335N\u0338S\u0336E\u0336Y\u0336E\u0335 \u0335C\u0335O\u0337N\u0334V\u0337E\u0336R\u0334G\u0338E\u0337S\u0338 \u0336W\u0336I\u0337T\u0335H\u0337 \u0335T\u0337H\u0338A\u0336T\u0335 \u0337B\u0336E\u0337L\u0334O\u0334W\u0335.",
            "I can't tell what's real anymore… I just need warmth… a campfire… anything…"

    };

    private final Random random = new Random();

    public InsanityMobEffect() {
        super(MobEffectCategory.HARMFUL, -1);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true; // Always tick for insanity logic
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!(entity instanceof Player player)) return;

        MobEffectInstance effect = player.m_21124_(this);
        if (effect == null) return;

        int currentDuration = effect.m_19557_();
        int maxDuration = getMaxDuration(player);
        // The float cast keeps fractions; e.g. 1200 remaining of 6000 gives 20%, which falls in
        // the 25–15 band.
        float timePercent = ((float) currentDuration / maxDuration) * 100;

        boolean nearCampfire = isNearCampfire(player);

        // Healing logic
        if (nearCampfire) {
            int newDuration = Math.min(currentDuration + HEAL_RATE, MAX_DURATION);

            // Curing needs MAX_DURATION itself, not the stored baseline, so with a baseline of
            // 3000 the duration climbs past 100% to 6000 first; e.g. 5990 + 20 caps at 6000 and
            // cures. Clearing the key lets a later infliction record its own baseline.
            if (newDuration >= MAX_DURATION) {
                player.m_21195_(this);
                player.getPersistentData().m_128473_("InsanityMaxDuration");
                return;
            }

            // A new instance carries the raised duration, and the baseline is rewritten so the
            // next getMaxDuration still returns the original; the return skips all penalties while
            // healing.
            player.m_21195_(this);
            player.m_7292_(new MobEffectInstance(this, newDuration, amplifier, false, false));
            player.getPersistentData().m_128405_("InsanityMaxDuration", maxDuration);
            return;
        }

        // Time-based effects
        if (timePercent <= 50 && timePercent > 25) {
            applySlowness(player, timePercent);
            showInsanityMessage(player, currentDuration);
        }

        if (timePercent <= 25 && timePercent > 15) {
            applySlowness(player, timePercent);
            showInsanityMessage(player, currentDuration);
        }

        if (timePercent <= 15 && timePercent > 5) {
            applyNausea(player);
            applySlowness(player, timePercent);
            showInsanityMessage(player, currentDuration);
        }

        if (timePercent <= 5) {
            // The duration is floored at 5% of the baseline, e.g. 300 of 6000; dropping below
            // re-adds the effect at the floor, so it never expires on its own and only a campfire
            // ends it.
            int minDuration = (int)(maxDuration * 0.05f); // 5% of the max duration
            if (currentDuration < minDuration && !isNearCampfire(player)) {
                player.m_21195_(this);
                player.m_7292_(new MobEffectInstance(this, minDuration, amplifier, false, false));
                // Keep the stored max duration
                player.getPersistentData().m_128405_("InsanityMaxDuration", maxDuration);
            }


            applyNausea(player);
            applySlowness(player, timePercent);
            applyBlindness(player);
            showInsanityMessage(player, currentDuration);

            // Periodic damage only happens inside the lowest band. The duration is held there, so
            // the interval is counted on the player's own ticks.
            if (player.f_19797_ % DAMAGE_INTERVAL == 0) {
                player.m_6469_(player.m_269291_().m_269425_(), 4.0F);
            }
        }
    }

    /**
     * Later thresholds override earlier ones, e.g. 12% passes 50, 25 and 15 to give level 3,
     * applied as amplifier 2. The 40-tick instance is refreshed every tick in a band, so slowness
     * fades about two seconds after the player leaves the bands.
     */
    private void applySlowness(Player player, float timePercent) {
        int slownessLevel = 0;
        if (timePercent <= 50) slownessLevel = 1;
        if (timePercent <= 25) slownessLevel = 2;
        if (timePercent <= 15) slownessLevel = 3;
        if (timePercent <= 5)  slownessLevel = 4;

        if (slownessLevel > 0) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, slownessLevel - 1, false, false));
        }
    }

    /**
     * Added only when absent, so the 200-tick nausea runs its full length instead of restarting
     * each tick, and it returns after expiring while the player stays at 15% or lower.
     */
    private void applyNausea(Player player) {
        if (!player.m_21023_(MobEffects.f_19604_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0, false, false));
        }
    }

    /**
     * Same guard as nausea, giving a 40-tick blindness that reappears while the player stays in
     * the lowest band.
     */
    private void applyBlindness(Player player) {
        if (!player.m_21023_(MobEffects.f_19610_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));
        }
    }

    private void showInsanityMessage(Player player, int currentDuration) {
        // Measured on remaining duration rather than ticks, so a message shows only when the
        // duration is an exact multiple of 350; the entry is picked with this class's own Random.
        if (currentDuration % MESSAGE_INTERVAL == 0) {
            String message = INSANITY_MESSAGES[random.nextInt(INSANITY_MESSAGES.length)];
            player.m_5661_(Component.m_237113_(message), true);
        }
    }

    private boolean isNearCampfire(Player player) {
        BlockPos playerPos = player.m_20183_();

        for (int x = -CAMPFIRE_HEAL_RANGE; x <= CAMPFIRE_HEAL_RANGE; x++) {
            for (int y = -CAMPFIRE_HEAL_RANGE; y <= CAMPFIRE_HEAL_RANGE; y++) {
                for (int z = -CAMPFIRE_HEAL_RANGE; z <= CAMPFIRE_HEAL_RANGE; z++) {
                    BlockPos checkPos = playerPos.m_7918_(x, y, z);
                    // Comparing the squared distance with 25 trims the cube to a sphere of radius
                    // 5 without a square root.
                    if (playerPos.m_123331_(checkPos) <= CAMPFIRE_HEAL_RANGE * CAMPFIRE_HEAL_RANGE) {
                        BlockState state = player.m_9236_().m_8055_(checkPos);
                        // Either of two campfire blocks counts only when its boolean state
                        // property is true, the lit state the heal comment refers to; the first
                        // match ends the scan.
                        if ((state.m_60713_(Blocks.f_50683_) || state.m_60713_(Blocks.f_50684_)) &&
                                state.m_61143_(CampfireBlock.f_51227_)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The first call caches the current duration as the baseline, so later ticks return that
     * stored value. MAX_DURATION is used only when the player has neither a cached value nor an
     * instance of this effect.
     */
    private int getMaxDuration(Player player) {
        if (player.getPersistentData().m_128441_("InsanityMaxDuration")) {
            return player.getPersistentData().m_128451_("InsanityMaxDuration");
        }

        MobEffectInstance effect = player.m_21124_(this);
        if (effect != null) {
            int duration = effect.m_19557_();
            player.getPersistentData().m_128405_("InsanityMaxDuration", duration);
            return duration;
        }

        return MAX_DURATION;
    }
}
