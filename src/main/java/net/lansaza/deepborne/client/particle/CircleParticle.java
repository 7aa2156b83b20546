/*
 * A client-side particle that moves by a slowly damped velocity plus a small sine/cosine wobble on
 * two axes, spins, and fades over the last ten ticks of a 60-tick life. The nested provider holds
 * one SpriteSet and passes it to every particle its m_6966_ builds. The constructor draws each
 * instance's size, velocity, spin and starting angle from world.f_46441_. Each m_5989_ call first
 * copies current values into the previous-tick slots and then advances them.
 */
package net.lansaza.deepborne.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CircleParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float rotationSpeed;

    /**
     * Wraps the given set in a new provider; every particle that provider creates shares that one
     * SpriteSet.
     */
    public static CircleParticleProvider provider(SpriteSet spriteSet) {
        return new CircleParticleProvider(spriteSet);
    }

    public static class CircleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public CircleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new CircleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected CircleParticle(ClientLevel world, double x, double y, double z,
                          double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Each instance gets its own f_107663_: a fixed 0.01 base plus a draw scaled by 0.05.
        this.f_107663_ = 0.01F + world.f_46441_.m_188501_() * 0.05F;
        // 60 is the count m_5989_ compares f_107224_ against; its last ten steps form the fade
        // window.
        this.f_107225_ = 60;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // f_107215_ and f_107217_ subtract 0.5 before scaling so they can take either sign, while
        // f_107216_ gets a positive 0.02 base plus an added draw.
        this.f_107215_ = (world.f_46441_.m_188501_() - 0.5) * 0.01;
        this.f_107216_ = 0.02 + world.f_46441_.m_188501_() * 0.03;
        this.f_107217_ = (world.f_46441_.m_188501_() - 0.5) * 0.01;

        this.f_107227_ = 1.0F;
        this.f_107228_ = 0.9607843F;
        this.f_107229_ = 0.7882353F;
        this.f_107230_ = 0.9F;

        // Centring on zero lets the spin direction differ per particle; f_107231_ starts equal to
        // the random angle in f_107204_, and m_5989_ copies it back each tick.
        this.rotationSpeed = (world.f_46441_.m_188501_() - 0.5F) * 0.1F;
        this.f_107204_ = world.f_46441_.m_188501_() * 3.1415927F * 2.0F;
        this.f_107231_ = this.f_107204_;

        // m_108335_ gets the set only here; m_5989_ never calls it again.
        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // These copies must come before any change below, so f_107209_, f_107210_, f_107211_ and
        // f_107204_ keep the values from before this tick.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107204_ = this.f_107231_;

        // Post-increment: the test uses the old count, so moves run for old counts 0 to 59, and
        // the call that sees 60 calls m_107274_ and returns without moving.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }
        this.f_107212_ += this.f_107215_;
        this.f_107213_ += this.f_107216_;
        this.f_107214_ += this.f_107217_;

        // The wobble uses the already incremented count; at count 10, sin(1.0) * 0.005 ≈ 0.0042 is
        // added to f_107212_.
        double wobbleX = Math.sin(this.f_107224_ * 0.1) * 0.005;
        double wobbleZ = Math.cos(this.f_107224_ * 0.12) * 0.005;

        this.f_107212_ += wobbleX;
        this.f_107214_ += wobbleZ;

        this.f_107231_ += this.rotationSpeed;

        // Damps f_107216_ by 2% per tick; after 30 ticks it is about 0.98^30 ≈ 0.545 of its start.
        this.f_107216_ *= 0.98;

        // Applies for counts 51 to 60: f_107230_ falls linearly from 0.9 * 9 / 10 = 0.81 at count
        // 51 to 0 at count 60.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = 0.9F * (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }
}
