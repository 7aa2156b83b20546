/*
 * Behaves like EnchantParticle: no velocity, a three-axis wobble added to position each tick,
 * random spin, and a fade over the last ten of 60 ticks. It differs only in its colour values and
 * in a smaller f_107663_ range (0.01 base plus a draw times 0.05). The nested provider passes its
 * one SpriteSet to each particle it creates. m_5989_ saves current values into the previous-tick
 * slots before advancing them.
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
public class SquareParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float rotationSpeed;

    public static SquareParticleProvider provider(SpriteSet spriteSet) {
        return new SquareParticleProvider(spriteSet);
    }

    public static class SquareParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SquareParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                              double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new SquareParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected SquareParticle(ClientLevel world, double x, double y, double z,
                         double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // A 0.01 base plus a draw times 0.05 makes these smaller than EnchantParticle's 0.05 base
        // plus a draw times 0.1.
        this.f_107663_ = 0.01F + world.f_46441_.m_188501_() * 0.05F;
        this.f_107225_ = 60;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // Spawn speeds are not passed on; with zero velocity, position changes only through the
        // wobble in m_5989_.
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;

        this.f_107227_ = 1.0F;
        this.f_107228_ = 0.9607843F;
        this.f_107229_ = 0.7882353F;
        this.f_107230_ = 0.6F;

        // Spin can take either sign; both angle fields start at the same random value in [0, 2π).
        this.rotationSpeed = (world.f_46441_.m_188501_() - 0.5F) * 0.1F;
        this.f_107204_ = world.f_46441_.m_188501_() * 3.1415927F * 2.0F;
        this.f_107231_ = this.f_107204_;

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
        // Save before changing, so these slots keep the values from before this tick.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107204_ = this.f_107231_;

        // The check reads the count before incrementing: 60 moving ticks, then the next call runs
        // m_107274_ and returns.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }

        // Offsets add up without decay; at count 20 the step is sin(2.0) * 0.01 ≈ 0.0091 on
        // f_107212_.
        double wobbleX = Math.sin(this.f_107224_ * 0.1) * 0.01;
        double wobbleY = Math.cos(this.f_107224_ * 0.15) * 0.01;
        double wobbleZ = Math.sin(this.f_107224_ * 0.12) * 0.01;

        this.f_107212_ += wobbleX;
        this.f_107213_ += wobbleY;
        this.f_107214_ += wobbleZ;

        this.f_107231_ += this.rotationSpeed;

        // For counts 51 to 60, f_107230_ falls linearly from 0.54 to 0.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = 0.6F * (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }
}
