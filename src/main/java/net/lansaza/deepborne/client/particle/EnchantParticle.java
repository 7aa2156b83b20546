/*
 * A client-side particle with no velocity that drifts only by a three-axis sine/cosine wobble,
 * spins, and fades over the last ten ticks of a 60-tick life. The nested provider holds one
 * SpriteSet and hands it to every particle it creates. The constructor draws size, spin and
 * starting angle from world.f_46441_. Each m_5989_ call saves current values into the
 * previous-tick slots before advancing them.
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
public class EnchantParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    private float rotationSpeed;

    /**
     * Wraps the given set in a new provider whose particles all share that SpriteSet.
     */
    public static EnchantParticleProvider provider(SpriteSet spriteSet) {
        return new EnchantParticleProvider(spriteSet);
    }

    public static class EnchantParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public EnchantParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                              double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new EnchantParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected EnchantParticle(ClientLevel world, double x, double y, double z,
                          double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Instance f_107663_ is a 0.05 base plus a draw scaled by 0.1, larger than the other two
        // particle classes.
        this.f_107663_ = 0.05F + world.f_46441_.m_188501_() * 0.1F;
        this.f_107225_ = 60;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // All three velocity terms are zero, and the spawn speeds passed in are not used, so any
        // movement comes from the wobble alone.
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;

        this.f_107227_ = 0.54509807F;
        this.f_107228_ = 0.36078432F;
        this.f_107229_ = 0.9647059F;
        this.f_107230_ = 0.6F;

        // Spin can take either sign; f_107231_ starts at the same random angle as f_107204_.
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
        // These copies must come before the position and angle change, so those four slots hold
        // last tick's values.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.f_107204_ = this.f_107231_;

        // The old count is tested before incrementing, so the particle moves for 60 ticks and
        // removal goes through m_107274_ on the next call.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }

        // The wobble is added straight to position with no decay, so offsets build up over time;
        // at count 10 they are about 0.0084, 0.0007 and 0.0093.
        double wobbleX = Math.sin(this.f_107224_ * 0.1) * 0.01;
        double wobbleY = Math.cos(this.f_107224_ * 0.15) * 0.01;
        double wobbleZ = Math.sin(this.f_107224_ * 0.12) * 0.01;

        this.f_107212_ += wobbleX;
        this.f_107213_ += wobbleY;
        this.f_107214_ += wobbleZ;

        this.f_107231_ += this.rotationSpeed;

        // For counts 51 to 60, f_107230_ falls from 0.6 * 9 / 10 = 0.54 to 0.
        if (this.f_107224_ > this.f_107225_ - 10) {
            this.f_107230_ = 0.6F * (this.f_107225_ - this.f_107224_) / 10.0F;
        }
    }
}
