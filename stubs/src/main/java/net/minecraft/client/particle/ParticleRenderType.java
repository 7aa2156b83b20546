// Stand-in for Minecraft 1.20.1's ParticleRenderType: only what the mod calls.
package net.minecraft.client.particle;

public record ParticleRenderType(String name) {
    public static final ParticleRenderType f_107431_ = new ParticleRenderType("PARTICLE_SHEET_TRANSLUCENT");
}
