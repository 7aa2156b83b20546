// Stand-in for Forge 47's RenderHandEvent: only what the mod calls.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also carries the hand, light, partial tick and swing progress.
 */
public class RenderHandEvent extends Event {
    private final ItemStack stack;
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;

    public RenderHandEvent(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers) {
        this.stack = stack;
        this.poseStack = poseStack;
        this.buffers = buffers;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public MultiBufferSource getMultiBufferSource() {
        return buffers;
    }
}
