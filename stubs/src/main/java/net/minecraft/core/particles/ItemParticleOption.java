// Stand-in for Minecraft 1.20.1's ItemParticleOption: only what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) implements ParticleOptions {
    @Override
    public ParticleType<?> m_6012_() {
        return type;
    }
}
