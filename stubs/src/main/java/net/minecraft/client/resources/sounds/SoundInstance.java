// Stand-in for Minecraft 1.20.1's SoundInstance: only what the mod and the sound manager use.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
    static RandomSource m_235150_() {
        return RandomSource.m_216327_();
    }

    ResourceLocation location();

    enum Attenuation {
        NONE,
        LINEAR
    }
}
