/*
 * Client-side registration of the mod's entity model layer definitions. Forge calls
 * registerLayerDefinitions on the mod event bus, and each call pairs a model's LAYER_LOCATION with
 * a reference to its createBodyLayer factory, which the event invokes later to build the geometry.
 * The Dist.CLIENT restriction keeps these client model classes from loading on a dedicated server.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.client.model.ModelCustomModel;
import net.lansaza.deepborne.client.model.Modelwhirlpool;
import net.lansaza.deepborne.client.model.Modelyunshul;
import net.lansaza.deepborne.client.model.Modelyunshul_shrine;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepborneModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each LAYER_LOCATION a renderer uses must be registered here, so adding a model means
        // adding a line of this same shape.
        event.registerLayerDefinition(ModelCustomModel.LAYER_LOCATION, ModelCustomModel::createBodyLayer);
        event.registerLayerDefinition(Modelyunshul.LAYER_LOCATION, Modelyunshul::createBodyLayer);
        event.registerLayerDefinition(Modelyunshul_shrine.LAYER_LOCATION, Modelyunshul_shrine::createBodyLayer);
        event.registerLayerDefinition(Modelwhirlpool.LAYER_LOCATION, Modelwhirlpool::createBodyLayer);
    }
}
