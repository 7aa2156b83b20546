// Stand-in for Minecraft 1.20.1's RenderType: a name and the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only a name and texture; the game's type carries full render state.
 */
public record RenderType(String name, ResourceLocation texture) {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("minecraft", "textures/atlas/blocks.png");

    public static RenderType m_110473_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    public static RenderType m_110466_() {
        return new RenderType("translucent", BLOCK_ATLAS);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }
}
