// Stand-in for Minecraft 1.20.1's BakedModel: only what the mod calls.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface BakedModel {
    TextureAtlasSprite m_6160_();
}
