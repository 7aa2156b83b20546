// Stand-in for Forge 47's LivingDamageEvent: the damage left after absorption.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingDamageEvent extends LivingHurtEvent {
    public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity, source, amount);
    }
}
