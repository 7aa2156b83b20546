// Stand-in for Minecraft 1.20.1's DustParticleOptions: only what the mod calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return ParticleTypes.DUST;
    }
}
