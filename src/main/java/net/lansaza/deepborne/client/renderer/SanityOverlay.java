/*
 * Fades a full-screen sanity texture over the GUI as the player nears a shrine entity. After each
 * GUI render, the nearest shrine found around the player sets a target alpha between 0 and 0.8.
 * The static current alpha then eases part of the way toward that target. The texture is drawn as
 * one screen-sized quad with blending on and depth testing off. Because the alpha persists between
 * frames and moves a fixed fraction per frame, the fade speed depends on frame rate.
 */
package net.lansaza.deepborne.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;

import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne", value = Dist.CLIENT)
public class SanityOverlay {
    private static final ResourceLocation SANITY_TEXTURE = new ResourceLocation("deepborne", "textures/gui/sanity.png");
    private static final int MAX_DISTANCE = 32;
    private static final int MIN_DISTANCE = 8;
    private static float currentAlpha = 0.0f;
    private static float targetAlpha = 0.0f;

    @SubscribeEvent
    public static void onRenderGuiOverlay(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Without both, nothing is drawn this frame and the current alpha keeps its old value.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Calculate target alpha based on distance to shrine
        targetAlpha = calculateSanityAlpha(mc.f_91074_);

        // Smooth transition between alpha values
        float deltaAlpha = targetAlpha - currentAlpha;
        // Each frame closes 5% of the remaining gap: easing from 0 toward 0.8, alpha is 0.04 after
        // one frame, about 0.078 after two and about 0.148 after four.
        currentAlpha += deltaAlpha * 0.05f; // Smooth transition factor

        // Skip rendering if alpha is too low
        if (currentAlpha < 0.01f) return;

        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, currentAlpha);
        RenderSystem.setShaderTexture(0, SANITY_TEXTURE);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();

        // Get screen dimensions
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        // Render full screen overlay
        blit(event.getGuiGraphics().m_280168_(), 0, 0, screenWidth, screenHeight, 0, 0, 256, 256, 256, 256);

        // Resetting blend, depth and a white, opaque shader colour stops the overlay's alpha from
        // tinting later GUI drawing.
        RenderSystem.disableBlend();
        RenderSystem.enableDepthTest();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    private static float calculateSanityAlpha(Player player) {
        Vec3 playerPos = player.m_20182_();
        // The search box is the player's bounds grown by 32 on each side. A shrine in a corner of
        // that box can be more than 32 away, which the distance check below covers.
        List<ShrineOfYunShulEntity> shrines = player.m_9236_().m_6443_(ShrineOfYunShulEntity.class,
                player.m_20191_().m_82400_(MAX_DISTANCE), shrine -> true);

        if (shrines.isEmpty()) return 0.0f;

        double minDistance = Double.MAX_VALUE;
        for (ShrineOfYunShulEntity shrine : shrines) {
            double distance = playerPos.m_82554_(shrine.m_20182_());
            minDistance = Math.min(minDistance, distance);
        }

        // Calculate alpha based on distance
        if (minDistance >= MAX_DISTANCE) return 0.0f;
        if (minDistance <= MIN_DISTANCE) return 0.8f;

        // Linear interpolation between max and min values
        float ratio = (float)((MAX_DISTANCE - minDistance) / (MAX_DISTANCE - MIN_DISTANCE));
        // Between 8 and 32 the alpha falls linearly: a shrine 20 away gives (32 - 20) / 24 = 0.5,
        // and 0.5 * 0.8 = 0.4.
        return ratio * 0.8f;
    }

    private static void blit(PoseStack poseStack, int x, int y, int width, int height, float uOffset, float vOffset,
                             int uWidth, int vHeight, int textureWidth, int textureHeight) {
        BufferBuilder bufferBuilder = Tesselator.m_85913_().m_85915_();
        bufferBuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        // UVs are the pixel region divided by the texture size. With offset 0, region 256 and
        // texture 256 they run from 0 to 1, so the whole texture is stretched over the screen.
        float minU = uOffset / textureWidth;
        float maxU = (uOffset + uWidth) / textureWidth;
        float minV = vOffset / textureHeight;
        float maxV = (vOffset + vHeight) / textureHeight;

        // The four corners go bottom-left, bottom-right, top-right, then top-left. Each position
        // is transformed by the current pose matrix and paired with its texture coordinate before
        // the final Tesselator call completes the quad.
        bufferBuilder.m_252986_(poseStack.m_85850_().m_252922_(), x, y + height, 0.0f).m_7421_(minU, maxV).m_5752_();
        bufferBuilder.m_252986_(poseStack.m_85850_().m_252922_(), x + width, y + height, 0.0f).m_7421_(maxU, maxV).m_5752_();
        bufferBuilder.m_252986_(poseStack.m_85850_().m_252922_(), x + width, y, 0.0f).m_7421_(maxU, minV).m_5752_();
        bufferBuilder.m_252986_(poseStack.m_85850_().m_252922_(), x, y, 0.0f).m_7421_(minU, minV).m_5752_();

        Tesselator.m_85913_().m_85914_();
    }
}
