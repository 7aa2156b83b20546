/*
 * On the client only, binds renderers to the two entity types and to the sacrifice pedestal block
 * entity type during RegisterRenderers. Forge fires that event after the registries are filled, so
 * the get() calls here find the registered types.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.client.renderer.SacrificePedestalRenderer;
import net.lansaza.deepborne.client.renderer.ShrineOfYunShulRenderer;
import net.lansaza.deepborne.client.renderer.WhirlpoolRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepborneModEntityRenderers {

	// This class prepares all Entity Renderers for the mod

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get(), ShrineOfYunShulRenderer::new);
		event.registerEntityRenderer(DeepborneModEntities.WHIRLPOOL.get(), WhirlpoolRenderer::new);
		// A block entity type goes through registerBlockEntityRenderer instead of
		// registerEntityRenderer, though both take a renderer constructor reference.
		event.registerBlockEntityRenderer(DeepborneModBlockEntities.SACRIFICE_PEDESTAL.get(), SacrificePedestalRenderer::new);
	}
}
