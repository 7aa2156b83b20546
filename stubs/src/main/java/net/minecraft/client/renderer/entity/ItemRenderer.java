// Stand-in for Minecraft 1.20.1's ItemRenderer: remembers each item it was asked to draw.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class ItemRenderer {
    /** One drawn item with the pose it was drawn at. */
    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {
    }

    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack,
                          MultiBufferSource buffers, Level level, int seed) {
        // Draws nothing; records the stack and a pose copy.
        rendered.add(new Rendered(stack, context, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
}
