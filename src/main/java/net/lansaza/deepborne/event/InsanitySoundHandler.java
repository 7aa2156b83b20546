/*
 * Plays the client player's Insanity sounds. A one-shot start sound plays when the effect appears,
 * and a looping whisper plays while 75% or less of the effect's time is left. A client tick
 * handler keeps static state across ticks to detect the effect appearing or vanishing and to own
 * the whisper instance. The whisper also checks the effect itself each tick and stops when the
 * player is removed, the effect is gone, or more than 75% of the time is left.
 */
package net.lansaza.deepborne.event;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.lansaza.deepborne.init.DeepborneModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne", value = Dist.CLIENT)
public class InsanitySoundHandler {

    /**
     * Effect presence as seen on the previous tick, used so the start sound plays only once each
     * time the effect is gained.
     */
    private static boolean hadEffect = false;
    /**
     * The only whisper this handler starts or stops. It is null whenever no loop is owned.
     */
    private static InsanityWhisperSound currentWhisperSound = null;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per client tick, at its end.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // Nothing to do on menus or while no world is loaded.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        Player player = mc.f_91074_;
        MobEffectInstance effect = player.m_21124_(DeepborneModMobEffects.INSANITY.get());

        if (effect != null) {
            // Player gained insanity - play start sound
            if (!hadEffect) {
                playStartSound(player);
                hadEffect = true;
            }

            int currentDuration = effect.m_19557_();
            int maxDuration = getMaxDuration(player);
            // With the default maximum of 6000, whispers begin once 4500 ticks or fewer remain.
            float timePercent = (float) currentDuration / maxDuration * 100f;

            // Manage whisper loop based on percentage
            if (timePercent <= 75) {
                // Start or continue whisper loop
                if (currentWhisperSound == null || !mc.m_91106_().m_120403_(currentWhisperSound)) {
                    // The loop is restarted when the sound manager no longer plays it, for example
                    // after the instance stopped itself.
                    startWhisperLoop(player);
                }
            } else {
                // Stop whisper loop if above 75%
                stopWhisperLoop();
            }
        } else if (hadEffect) {
            // Resetting here lets a later Insanity effect play the start sound again.
            hadEffect = false;
            stopWhisperLoop();
        }
    }

    private static void playStartSound(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91106_() != null) {
            mc.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(
                    DeepborneModSounds.SANITY_ST.get(), 1.0F, 0.8F));
        }
    }

    private static void startWhisperLoop(Player player) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91106_() != null) {
            // Starting always stops the old instance first, so at most one whisper loop plays.
            stopWhisperLoop(); // Stop any existing sound

            currentWhisperSound = new InsanityWhisperSound(player);
            mc.m_91106_().m_120367_(currentWhisperSound);
        }
    }

    private static void stopWhisperLoop() {
        if (currentWhisperSound != null) {
            // Stopping through the sound manager ends playback at once, and clearing the field
            // lets the next tick start a fresh loop if one is needed.
            Minecraft.m_91087_().m_91106_().m_120399_(currentWhisperSound);
            currentWhisperSound = null;
        }
    }

    private static int getMaxDuration(Player player) {
        if (player.getPersistentData().m_128441_("InsanityMaxDuration")) {
            return player.getPersistentData().m_128451_("InsanityMaxDuration");
        }
        return 6000; // Default
    }

    /**
     * A sound instance that ticks itself and follows the player's position. The isStopped flag
     * keeps it stopped for good once any stop condition is met.
     */
    private static class InsanityWhisperSound extends AbstractTickableSoundInstance {
        private final Player player;
        private boolean isStopped = false;

        public InsanityWhisperSound(Player player) {
            // Plays in the ambient category with a fresh unseeded random.
            super(DeepborneModSounds.SANITY_LP.get(), SoundSource.AMBIENT, SoundInstance.m_235150_());
            this.player = player;
            // Loops without delay between repeats, with volume and pitch set below.
            this.f_119578_ = true;
            this.f_119579_ = 0;
            this.f_119573_ = 0.8F;
            this.f_119574_ = 1.0F;
            this.f_119575_ = player.m_20185_();
            this.f_119576_ = player.m_20186_();
            this.f_119577_ = player.m_20189_();
            // With no attenuation, distance doesn't lower the volume, so the position kept up to
            // date below doesn't change how loud it is.
            this.f_119580_ = SoundInstance.Attenuation.NONE;
        }

        @Override
        public void m_7788_() {
            // Once stopped, the instance does no more work; the handler starts a new one if it is
            // needed.
            if (isStopped) return;

            // The player was removed from the world, so the whisper ends.
            if (player == null || player.m_213877_()) {
                this.m_119609_();
                isStopped = true;
                return;
            }

            MobEffectInstance effect = player.m_21124_(DeepborneModMobEffects.INSANITY.get());
            if (effect == null) {
                this.m_119609_();
                isStopped = true;
                return;
            }

            // The sound follows the player's current coordinates.
            this.f_119575_ = player.m_20185_();
            this.f_119576_ = player.m_20186_();
            this.f_119577_ = player.m_20189_();

            // Check if we should stop based on percentage
            int currentDuration = effect.m_19557_();
            int maxDuration = getMaxDuration(player);
            float timePercent = (float) currentDuration / maxDuration * 100f;

            // Uses the same 75% threshold as the tick handler, so the loop ends here even before
            // the handler calls stopWhisperLoop.
            if (timePercent > 75) {
                this.m_119609_();
                isStopped = true;
            }
        }

        @Override
        public boolean m_7801_() {
            // Reports stopped when either this class or the base instance has stopped.
            return isStopped || super.m_7801_();
        }
    }
}
