/*
 * Client-side handler on the deepborne mod's Forge event bus: for each RenderHandEvent whose held
 * stack gets a CHILLING value above zero from m_44843_, it draws one square textured quad with the
 * event's own pose stack and buffer source. The square is tinted a pale blue-white at alpha 0.3.
 */
package net.lansaza.deepborne.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "deepborne", value = Dist.CLIENT)
public class ChillingItemRenderer {
    
    @SubscribeEvent
    public static void onRenderHand(RenderHandEvent event) {
        ItemStack stack = event.getItemStack();
        // Stacks without the enchantment return here before the pose stack is touched, so nothing
        // extra is drawn for them.
        if (EnchantmentHelper.m_44843_(DeepborneModEnchantments.CHILLING.get(), stack) > 0) {
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            
            // Matched by the m_85849_ call at the end of this branch; keep the two paired inside
            // the same if.
            poseStack.m_85836_();
            
            // One buffer for the chilling_glow texture's render type receives all four vertices,
            // which run counter-clockwise to form a single quad.
            VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110473_(new ResourceLocation("deepborne", "textures/misc/chilling_glow.png")));
            
            // The factor 1.05 goes on all three axes before the matrix is read below, so every
            // vertex is placed through it.
            poseStack.m_85841_(1.05f, 1.05f, 1.05f);
            
            Matrix4f matrix = poseStack.m_85850_().m_252922_();
            // Every vertex gets this same color, so the quad has a flat tint rather than a
            // gradient.
            float r = 0.9f, g = 0.95f, b = 1.0f, a = 0.3f;
            
            // Vertex 1 (bottom left)
            buffer.m_252986_(matrix, -0.5f, -0.5f, 0).m_85950_(r, g, b, a).m_7421_(0f, 0f).m_7122_(0, 10).m_85969_(240).m_5601_(0f, 0f, 1f).m_5752_();
            // Vertex 2 (bottom right)
            buffer.m_252986_(matrix, 0.5f, -0.5f, 0).m_85950_(r, g, b, a).m_7421_(1f, 0f).m_7122_(0, 10).m_85969_(240).m_5601_(0f, 0f, 1f).m_5752_();
            // Vertex 3 (top right)
            buffer.m_252986_(matrix, 0.5f, 0.5f, 0).m_85950_(r, g, b, a).m_7421_(1f, 1f).m_7122_(0, 10).m_85969_(240).m_5601_(0f, 0f, 1f).m_5752_();
            // Vertex 4 (top left)
            buffer.m_252986_(matrix, -0.5f, 0.5f, 0).m_85950_(r, g, b, a).m_7421_(0f, 1f).m_7122_(0, 10).m_85969_(240).m_5601_(0f, 0f, 1f).m_5752_();
            
            poseStack.m_85849_();
        }
    }
}
