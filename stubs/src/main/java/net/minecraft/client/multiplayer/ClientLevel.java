// Stand-in for Minecraft 1.20.1's ClientLevel: a client-side level whose particles are made by the registered providers.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** Every particle asked for, with or without a provider. */
    public final List<ParticleOptions> spawned = new ArrayList<>();
    /** The particles alive now. */
    public final List<Particle> particles = new ArrayList<>();

    public ClientLevel() {
        super(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        spawned.add(options);
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) Minecraft.m_91087_().particleProviders.get(options.m_6012_());
        // No distance or particle-setting cull, unlike the game.
        Particle particle = provider == null ? null : provider.m_6966_(options, this, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            particles.add(particle);
        }
    }

    /** One client tick: the level's (time and entities), then the particles; removed ones are dropped. */
    @Override
    public void tick() {
        super.tick();
        particles.removeIf(particle -> {
            particle.m_5989_();
            return !particle.isAlive();
        });
    }
}
