/*
 * Harmful effect that slows a living entity and marks it with block particles. The constructor
 * attaches a -0.5 MULTIPLY_TOTAL movement-speed modifier, which multiplies speed by 1 + (-0.5) =
 * 0.5. The tick check returns true so the tick method runs every tick, but it emits particles only
 * on the server and only every third tick.
 */
package net.lansaza.deepborne.potion;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

public class ChillMobEffect extends MobEffect {
    public ChillMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xADD8E6);
        this.m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.5D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // The ServerLevel pattern keeps the particle call on the server side, and the tick count
        // modulo 3 limits the two particles to one tick in three.
        if (entity.m_9236_() instanceof ServerLevel level && entity.f_19797_ % 3 == 0) {
            for (int i = 0; i < 2; i++) {
                double x = entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
                // Height is a random fraction of the entity's height, so particles scatter over
                // the whole body rather than sitting at the feet as in the freeze effect.
                double y = entity.m_20186_() + level.f_46441_.m_188500_() * entity.m_20206_();
                double z = entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * entity.m_20205_();

                // Block particles around the entity's body
                level.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50126_.m_49966_()),
                        x, y, z, 1, 0.0D, 0.05D, 0.0D, 0.02D
                );
            }
        }
    }
}
