/*
 * Client-only hookup that gives each particle type from DeepborneModParticleTypes its rendering
 * provider when Forge fires RegisterParticleProvidersEvent on the mod bus. registerSpriteSet ties
 * each type to a provider factory that receives the sprite set loaded for that particle.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.client.particle.CircleParticle;
import net.lansaza.deepborne.client.particle.EnchantParticle;
import net.lansaza.deepborne.client.particle.SquareParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeepborneModParticles {
    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // get() needs the particle types to be registered already, and a type added to
        // DeepborneModParticleTypes without a line here gets no provider.
        event.registerSpriteSet(DeepborneModParticleTypes.SQUARE.get(), SquareParticle::provider);
        event.registerSpriteSet(DeepborneModParticleTypes.CIRCLE.get(), CircleParticle::provider);
        event.registerSpriteSet(DeepborneModParticleTypes.ENCHANT.get(), EnchantParticle::provider);
    }
}
