/*
 * Draws a translucent, bluish, textured box around the lower part of any living entity that has
 * the BOTTOM_FREEZE effect, after the entity has rendered. onRenderLiving checks the effect and
 * its remaining duration, then pushes the pose and lifts it slightly. It takes a sprite from a
 * block model and a vertex buffer, then sizes the box from the entity's m_20205_ and 40% of its
 * m_20206_. renderIceCube turns that size into six four-vertex faces, each emitted by addVertex
 * with the pose matrices applied. The pose is popped at the end.
 */
package net.lansaza.deepborne.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "deepborne", value = Dist.CLIENT)
public class IceFreezeRenderer {
    @SubscribeEvent
    public static void onRenderLiving(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();

        // Returns at once for entities without the effect, so the common case does no lookups or
        // drawing.
        if (!entity.m_21023_(DeepborneModMobEffects.BOTTOM_FREEZE.get())) {
            return;
        }

        MobEffectInstance freezeEffect = entity.m_21124_(DeepborneModMobEffects.BOTTOM_FREEZE.get());

        // Nothing is drawn if the instance is missing or its m_19557_ count has reached 0.
        if (freezeEffect != null && freezeEffect.m_19557_() > 0) {
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            // Paired with m_85849_ at the end of this block, so the 0.01 lift below does not stay
            // on the stack after this handler.
            poseStack.m_85836_();

            // The lift puts the bottom face just above the entity's base plane instead of exactly
            // on it.
            poseStack.m_85837_(0, 0.01, 0);

            Minecraft mc = Minecraft.m_91087_();
            TextureAtlasSprite iceTexture = mc.m_91289_()
                    .m_110910_(Blocks.f_50126_.m_49966_())
                    .m_6160_();

            VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110466_());

            float width = entity.m_20205_();
            // The box covers only 40% of m_20206_; for a value of 1.8 that gives 0.72.
            float height = entity.m_20206_() * 0.4f;

            // Opacity grows with remaining duration and is capped at 0.7, so it is effectively
            // min(0.7, duration / 10): a duration of 3 gives 0.3, and 7 or more gives 0.7.
            float alpha = Math.min(1.0f, freezeEffect.m_19557_() / 10.0f);
            if (alpha > 0.7f) alpha = 0.7f;

            renderIceCube(poseStack, buffer, width, height, iceTexture, alpha);

            poseStack.m_85849_();
        }
    }

    /**
     * Builds a box centred on x and z with side width and y from 0 to height; a width of 0.6 gives
     * corners at ±0.3. All faces share one colour (0.8, 0.9, 1.0, alpha) and map the whole sprite.
     * Each face gives four vertices in order with a normal along its outward axis.
     */
    private static void renderIceCube(PoseStack poseStack, VertexConsumer buffer,
                                      float width, float height, TextureAtlasSprite texture, float alpha) {
        // Both matrices are read from the current top of the pose stack, so the caller's translate
        // is built into every vertex.
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        float halfWidth = width / 2;
        float r = 0.8f, g = 0.9f, b = 1.0f, a = alpha;

        // The sprite's UV bounds within its atlas; the four corners of each face use these, so the
        // full sprite covers each face.
        float minU = texture.m_118409_();
        float maxU = texture.m_118410_();
        float minV = texture.m_118411_();
        float maxV = texture.m_118412_();

        // Bottom face
        addVertex(buffer, matrix, normal, -halfWidth, 0, -halfWidth, minU, minV, 0, -1, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, 0, -halfWidth, maxU, minV, 0, -1, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, 0, halfWidth, maxU, maxV, 0, -1, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, 0, halfWidth, minU, maxV, 0, -1, 0, r, g, b, a);

        // Top face
        addVertex(buffer, matrix, normal, -halfWidth, height, halfWidth, minU, maxV, 0, 1, 0, r, g, b, a);
        // The top face visits its corners in the opposite order from the bottom face, in line with
        // its flipped normal.
        addVertex(buffer, matrix, normal, halfWidth, height, halfWidth, maxU, maxV, 0, 1, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, height, -halfWidth, maxU, minV, 0, 1, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, height, -halfWidth, minU, minV, 0, 1, 0, r, g, b, a);

        // North face (-Z)
        addVertex(buffer, matrix, normal, -halfWidth, 0, -halfWidth, minU, maxV, 0, 0, -1, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, height, -halfWidth, minU, minV, 0, 0, -1, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, height, -halfWidth, maxU, minV, 0, 0, -1, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, 0, -halfWidth, maxU, maxV, 0, 0, -1, r, g, b, a);

        // South face (+Z)
        addVertex(buffer, matrix, normal, halfWidth, 0, halfWidth, maxU, maxV, 0, 0, 1, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, height, halfWidth, maxU, minV, 0, 0, 1, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, height, halfWidth, minU, minV, 0, 0, 1, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, 0, halfWidth, minU, maxV, 0, 0, 1, r, g, b, a);

        // East face (+X)
        addVertex(buffer, matrix, normal, halfWidth, 0, -halfWidth, minU, maxV, 1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, height, -halfWidth, minU, minV, 1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, height, halfWidth, maxU, minV, 1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, halfWidth, 0, halfWidth, maxU, maxV, 1, 0, 0, r, g, b, a);

        // West face (-X)
        addVertex(buffer, matrix, normal, -halfWidth, 0, halfWidth, maxU, maxV, -1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, height, halfWidth, maxU, minV, -1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, height, -halfWidth, minU, minV, -1, 0, 0, r, g, b, a);
        addVertex(buffer, matrix, normal, -halfWidth, 0, -halfWidth, minU, maxV, -1, 0, 0, r, g, b, a);
    }

    /**
     * Writes one vertex: position through matrix, colour, UV, a fixed overlay value, a fixed light
     * pair, and the normal through the normal matrix. The chain ends in m_5752_, so each call
     * gives exactly one vertex, and four calls in a row make one face.
     */
    private static void addVertex(VertexConsumer buffer, Matrix4f matrix, Matrix3f normal,
                                  float x, float y, float z, float u, float v,
                                  float nx, float ny, float nz,
                                  float r, float g, float b, float a) {
        buffer.m_252986_(matrix, x, y, z)
                .m_85950_(r, g, b, a)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_7120_(240, 240)
                .m_252939_(normal, nx, ny, nz)
                .m_5752_();
    }
}
