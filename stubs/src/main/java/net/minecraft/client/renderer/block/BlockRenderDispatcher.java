// Stand-in for Minecraft 1.20.1's BlockRenderDispatcher: a block's model is its block/<id> sprite.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public BakedModel m_110910_(BlockState state) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.BLOCK).m_7981_(state.m_60734_());
        // The game fetches a baked model; here the sprite is named block/<id>.
        TextureAtlasSprite sprite = new TextureAtlasSprite(id == null ? new ResourceLocation("minecraft", "missingno")
                : new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_()));
        return () -> sprite;
    }
}
