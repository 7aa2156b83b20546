/*
 * Makes a player with the Insanity effect take 1.75 times damage once the effect's remaining
 * duration has fallen to 25% or less of its maximum. The maximum is read from the player's
 * persistent data and falls back to 6000 ticks.
 */
package net.lansaza.deepborne.event;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne")
public class InsanityDamageHandler {
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // Only players are affected. Other entities take normal damage.
        if (event.getEntity() instanceof Player player) {
            MobEffectInstance effect = player.m_21124_(DeepborneModMobEffects.INSANITY.get());
            
            if (effect == null) {
                return;
            }
            
            int currentDuration = effect.m_19557_();
            int maxDuration = getMaxDuration(player);
            // Remaining time as a percentage of the maximum. With a maximum of 6000, 1500 ticks
            // left gives 25%, so a 10-point hit becomes 17.5.
            float timePercent = (float) currentDuration / maxDuration * 100f;
            
            if (timePercent <= 25) {
                float originalDamage = event.getAmount();
                float multipliedDamage = originalDamage * 1.75f;
                event.setAmount(multipliedDamage);
                
            }
        }
    }
    
    private static int getMaxDuration(Player player) {
        if (player.getPersistentData().m_128441_("InsanityMaxDuration")) {
            return player.getPersistentData().m_128451_("InsanityMaxDuration");
        }
        // The fallback used when no maximum was stored. It matches the one in
        // InsanitySoundHandler.
        return 6000;
    }
}
