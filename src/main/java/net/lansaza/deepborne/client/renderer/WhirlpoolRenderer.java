/*
 * Renders the whirlpool entity with a model baked from the whirlpool layer location and a shadow
 * radius of 0.
 */
package net.lansaza.deepborne.client.renderer;

import net.lansaza.deepborne.client.model.Modelwhirlpool;
import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WhirlpoolRenderer extends MobRenderer<WhirlpoolEntity, Modelwhirlpool<WhirlpoolEntity>> {
    public WhirlpoolRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelwhirlpool<>(context.m_174023_(Modelwhirlpool.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation m_5478_(WhirlpoolEntity instance) {
        // Every instance gets the same texture; the entity passed in is not read, and a new
        // location is built on each call.
        return new ResourceLocation("deepborne:textures/entities/whirlpool.png");
    }
}
