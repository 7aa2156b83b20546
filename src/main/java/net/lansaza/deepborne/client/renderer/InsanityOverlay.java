/*
 * Draws two full-screen textures over the HUD whose strength grows as less of the INSANITY
 * effect's duration remains, and fades them out after the effect ends. The two static alpha fields
 * carry over between frames. While the effect is active, each frame moves them 10% toward targets
 * from calculateInsanityAlpha and calculateVignetteAlpha. Once the effect is gone, each frame
 * shrinks them by 5%. Each texture is drawn only above 0.01, and the shader colour is reset to
 * white at the end.
 */
package net.lansaza.deepborne.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne", value = Dist.CLIENT)
public class InsanityOverlay {

    private static final ResourceLocation INSANITY_TEXTURE = new ResourceLocation("deepborne", "textures/gui/sanity.png");
    private static final ResourceLocation VIGNETTE_TEXTURE = new ResourceLocation("deepborne", "textures/gui/vignette.png");

    /**
     * Persist across frames; both start at 0 and are changed only by onRenderGuiOverlay.
     */
    private static float currentAlpha = 0.0f;
    private static float currentVignetteAlpha = 0.0f;

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        // With no local player nothing runs, and both alphas keep their values until a player
        // exists.
        if (mc.f_91074_ == null) {
            return;
        }

        Player player = mc.f_91074_;

        MobEffectInstance effect = player.m_21124_(DeepborneModMobEffects.INSANITY.get());

        // Fade out effects when insanity is cured
        if (effect == null) {
            // At 5% decay per frame, an alpha of 0.8 needs about 86 frames to fall below 0.01.
            currentAlpha *= 0.95f;
            currentVignetteAlpha *= 0.95f;

            // Returns only when both values are tiny; otherwise the fading textures are still
            // drawn below.
            if (currentAlpha < 0.01f && currentVignetteAlpha < 0.01f) {
                return;
            }
        } else {
            int currentDuration = effect.m_19557_();
            int maxDuration = getMaxDuration(player);
            // Percent of duration left: 1500 remaining of the default 6000 gives 25%.
            float timePercent = (float) currentDuration / maxDuration * 100f;

            // Calculate insanity overlay strength
            float targetInsanityAlpha = calculateInsanityAlpha(timePercent);

            // Calculate vignette strength
            float targetVignetteAlpha = calculateVignetteAlpha(timePercent);

            // Smoothly approach the target strengths
            currentAlpha += (targetInsanityAlpha - currentAlpha) * 0.1f;
            // Starting from 0 with a vignette target of 0.6, the first frame gives 0.06 and the
            // second 0.114.
            currentVignetteAlpha += (targetVignetteAlpha - currentVignetteAlpha) * 0.1f;
        }

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        // Uses the same 0.01 threshold as the early return; the shader colour's alpha carries the
        // strength through blending.
        if (currentAlpha > 0.01f) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, currentAlpha);

            guiGraphics.m_280163_(
                    INSANITY_TEXTURE,
                    0, 0, 0, 0,
                    screenWidth, screenHeight,
                    screenWidth, screenHeight
            );

            RenderSystem.disableBlend();
        }

        if (currentVignetteAlpha > 0.01f) {
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, currentVignetteAlpha);

            guiGraphics.m_280163_(
                    VIGNETTE_TEXTURE,
                    0, 0, 0, 0,
                    screenWidth, screenHeight,
                    screenWidth, screenHeight
            );

            RenderSystem.disableBlend();
        }

        // Resets the shader colour so GUI drawing after this handler is not tinted with the last
        // alpha.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * A piecewise-linear curve that rises as time runs out: 100% gives 0.1, 50% gives 0.3, 25%
     * gives 0.5, 15% gives 0.6, 5% gives 0.75 and 0% gives 0.8. Bands meet without jumps, and 40%
     * gives 0.3 + 0.4 * 0.2 = 0.38. Above 100% the result drops below 0.1.
     */
    private static float calculateInsanityAlpha(float timePercent) {
        if (timePercent > 50) {
            float ratio = (100f - timePercent) / 50f;
            return 0.1f + (ratio * 0.2f);
        } else if (timePercent > 25) {
            float ratio = (50f - timePercent) / 25f;
            return 0.3f + (ratio * 0.2f);
        } else if (timePercent > 15) {
            float ratio = (25f - timePercent) / 10f;
            return 0.5f + (ratio * 0.1f);
        } else if (timePercent > 5) {
            float ratio = (15f - timePercent) / 10f;
            return 0.6f + (ratio * 0.15f);
        } else {
            float ratio = (5f - timePercent) / 5f;
            return 0.75f + (ratio * 0.05f);
        }
    }

    /**
     * Zero until 15% is left, then it rises linearly to 0.6 at 5% and to 0.85 at 0%; 10% gives 0.5
     * * 0.6 = 0.3.
     */
    private static float calculateVignetteAlpha(float timePercent) {
        if (timePercent > 15) {
            return 0.0f;
        } else if (timePercent > 5) {
            float ratio = (15f - timePercent) / 10f;
            return ratio * 0.6f;
        } else {
            float ratio = (5f - timePercent) / 5f;
            return 0.6f + (ratio * 0.25f);
        }
    }

    /**
     * Uses the InsanityMaxDuration value from persistent data when m_128441_ reports that key,
     * otherwise 6000.
     */
    private static int getMaxDuration(Player player) {
        if (player.getPersistentData().m_128441_("InsanityMaxDuration")) {
            return player.getPersistentData().m_128451_("InsanityMaxDuration");
        }
        return 6000;
    }
}
