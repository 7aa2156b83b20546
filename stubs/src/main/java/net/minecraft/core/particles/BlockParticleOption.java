// Stand-in for Minecraft 1.20.1's BlockParticleOption: only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return type;
    }
}
