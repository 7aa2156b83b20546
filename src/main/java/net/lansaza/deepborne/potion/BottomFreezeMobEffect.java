/*
 * Harmful effect that pins a living entity in place. The constructor attaches a -1.0
 * MULTIPLY_TOTAL movement-speed modifier, which multiplies speed by 1 + (-1.0) = 0. The tick check
 * returns true, so the tick method runs every tick: it strips horizontal velocity and, on the
 * server every second tick, puts particles at the entity's feet.
 */
package net.lansaza.deepborne.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class BottomFreezeMobEffect extends MobEffect {

    public BottomFreezeMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFFF);

        // Reduce movement speed to zero
        this.m_19472_(Attributes.f_22279_, "8107DE5E-7CE8-4030-940E-514C1F160891", -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Cancel horizontal motion
        Vec3 motion = entity.m_20184_();
        // Scaling by (0, 1, 0) zeroes X and Z, so walking and knockback are cancelled while
        // vertical motion still applies.
        entity.m_20256_(motion.m_82542_(0.0, 1.0, 0.0)); // Keep only Y velocity

        // Particle effect under entity
        if (entity.m_9236_() instanceof ServerLevel level && entity.f_19797_ % 2 == 0) {
            // Three particles every second tick, each at a random horizontal offset centred on the
            // entity and scaled by its width, 0.1 above its base.
            for (int i = 0; i < 3; i++) {
                double x = entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
                double y = entity.m_20186_() + 0.1D;
                double z = entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
                level.m_8767_(ParticleTypes.f_175821_, x, y, z, 2, 0.1D, 0.0D, 0.1D, 0.0D);
            }
        }
    }
}
