/*
 * Beneficial effect that grants absorption, wears it down in steps and ends itself when none is
 * left. Applying it sets absorption to 2 points per level, each tick run removes 2 points, and
 * removal resets absorption to 0. The client extension hides the effect from the inventory screen.
 */
package net.lansaza.deepborne.potion;

import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.client.extensions.common.IClientMobEffectExtensions;

public class TemporaryHealthMobEffect extends MobEffect
{
    public TemporaryHealthMobEffect()
    {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6385_(entity, attributeMap, amplifier);
        float absorptionAmount = (amplifier + 1) * 2.0f; // Each level adds 2 absorption points
        entity.m_7911_(absorptionAmount);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6386_(entity, attributeMap, amplifier);
        entity.m_7911_(0.0f); // Remove absorption when effect ends
    }

    @Override
    public boolean m_6584_(int duration, int amplifier)
    {
        // The tick method runs only when the remaining duration is divisible by 60, about every
        // three seconds. E.g. amplifier 1 gives 4 points, which fall to 2 and then 0 over two
        // runs, after which the effect removes itself.
        return duration % 60 == 0;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier)
    {
        // Gradually decrease absorption
        float currentAbsorption = entity.m_6103_();
        if(currentAbsorption > 0.0f)
        {
            entity.m_7911_(Math.max(0.0f, currentAbsorption - 2.0f));
        }

        // Remove effect if no absorption is left
        if(entity.m_6103_() <= 0.0f)
        {
            entity.m_21195_(this);
        }
    }

    @Override
    public void initializeClient(Consumer<IClientMobEffectExtensions> consumer) {
        consumer.accept(new IClientMobEffectExtensions() {
            @Override
            public boolean isVisibleInGui(MobEffectInstance effect) {
                return false; // Don't show in inventory
            }
        });
    }
}
