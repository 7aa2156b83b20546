package net.lansaza.deepborne.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful marker effect of the Elastic enchantment; ElasticEnchantmentHandler pulls the marked
 * entity toward the player who tethered it.
 */
public class TetheredMobEffect extends MobEffect {
    public TetheredMobEffect() {
        // The category is harmful, and the second argument sets its particle colour.
        super(MobEffectCategory.HARMFUL, 0xFF69B4);
    }
}
