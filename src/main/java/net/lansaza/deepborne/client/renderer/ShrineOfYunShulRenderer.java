/*
 * Renders the shrine entity with a Modelyunshul_shrine baked from that model's layer location,
 * using one fixed texture for every instance. The 1.5f passed to MobRenderer is its shadow radius.
 */
package net.lansaza.deepborne.client.renderer;

import net.lansaza.deepborne.client.model.Modelyunshul_shrine;
import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShrineOfYunShulRenderer extends MobRenderer<ShrineOfYunShulEntity, Modelyunshul_shrine<ShrineOfYunShulEntity>> {
    public ShrineOfYunShulRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelyunshul_shrine<>(context.m_174023_(Modelyunshul_shrine.LAYER_LOCATION)), 1.5f);
    }

    @Override
    public ResourceLocation m_5478_(ShrineOfYunShulEntity instance) {
        // The same path for every shrine, whatever its state; ClientTest expects vertices under
        // exactly this texture.
        return new ResourceLocation("deepborne:textures/entities/yunshul_shrine.png");
    }
}
