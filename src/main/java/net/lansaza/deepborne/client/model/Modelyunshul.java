package net.lansaza.deepborne.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder: the model's art is missing, so it is the single cube of ModelCustomModel under its
 * own layer.
 */
public class Modelyunshul<T extends Entity> extends ModelCustomModel<T> {
    /**
     * This is the Yun Shul model's own layer id. The cube definition is inherited unchanged from
     * the parent.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deepborne", "modelyunshul"), "main");

    public Modelyunshul(ModelPart root) {
        super(root);
    }
}
