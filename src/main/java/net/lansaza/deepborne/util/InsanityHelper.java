/*
 * Applies, checks and removes the INSANITY mob effect on a player, storing its full length under
 * InsanityMaxDuration in the player's persistent data. getRemainingTimePercent divides the time
 * left by that stored length. The seconds and minutes variants convert to ticks at 20 per second,
 * and removeInsanity drops the stored length along with the effect.
 */
package net.lansaza.deepborne.util;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class InsanityHelper {
    public static void applyInsanity(Player player, int durationTicks, int amplifier) {
        player.getPersistentData().m_128405_("InsanityMaxDuration", durationTicks);
        player.m_7292_(new MobEffectInstance(DeepborneModMobEffects.INSANITY.get(), durationTicks, amplifier, false, false));
    }
    
    public static void applyInsanitySeconds(Player player, int durationSeconds, int amplifier) {
        applyInsanity(player, durationSeconds * 20, amplifier);
    }
    
    public static void applyInsanityMinutes(Player player, int durationMinutes, int amplifier) {
        // 5 minutes gives 5 * 60 * 20 = 6000 ticks.
        applyInsanity(player, durationMinutes * 60 * 20, amplifier);
    }
    
    public static boolean hasInsanity(Player player) {
        return player.m_21023_(DeepborneModMobEffects.INSANITY.get());
    }
    
    public static float getRemainingTimePercent(Player player) {
        MobEffectInstance effect = player.m_21124_(DeepborneModMobEffects.INSANITY.get());
        if (effect == null) 
            return 0.0f;
        int currentDuration = effect.m_19557_();
        int maxDuration = player.getPersistentData().m_128451_("InsanityMaxDuration");
        // A stored value of 0 falls back to 6000 ticks, which also keeps the division below from
        // dividing by zero; 1500 ticks left of 6000 gives 25.0.
        if (maxDuration == 0) maxDuration = 6000;
        return (float) currentDuration / maxDuration * 100.0f;
    }
    
    public static void removeInsanity(Player player) {
        player.m_21195_(DeepborneModMobEffects.INSANITY.get());
        player.getPersistentData().m_128473_("InsanityMaxDuration");
    }
}
