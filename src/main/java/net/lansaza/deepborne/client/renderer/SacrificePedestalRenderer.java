/*
 * Draws the pedestal's display item spinning above the block. When the stack is not empty, it
 * saves the pose and moves it to the block's top centre. It then rotates the pose by an angle
 * driven by world time and renders the item as a ground item. Last, it restores the pose.
 */
package net.lansaza.deepborne.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class SacrificePedestalRenderer implements BlockEntityRenderer<SacrificePedestalBlockEntity> {
    private final ItemRenderer itemRenderer;

    public SacrificePedestalRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public void m_6922_(SacrificePedestalBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        ItemStack item = blockEntity.getDisplayItem();
        if (!item.m_41619_()) {
            poseStack.m_85836_();
            poseStack.m_85837_(0.5, 1.0, 0.5);

            // Spin the item based on world time
            long time = blockEntity.m_58904_() != null ? blockEntity.m_58904_().m_46467_() : 0;
            // Two degrees per tick, with partialTicks smoothing between ticks: at world time 90
            // and partialTicks 0.5 the angle is 181 degrees. With no level the time is 0, so the
            // angle only follows partialTicks.
            float rotation = (time + partialTicks) * 2.0F;
            poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
            poseStack.m_85841_(1.0F, 1.0F, 1.0F);

            itemRenderer.m_269128_(item, ItemDisplayContext.GROUND, combinedLight, combinedOverlay, poseStack, buffer, blockEntity.m_58904_(), 0);
            // Restoring the saved pose keeps the offset and rotation from leaking into whatever
            // renders next.
            poseStack.m_85849_();
        }
    }
}
