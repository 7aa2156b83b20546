/*
 * Declares the mod's three particle types in a deferred register under the deepborne namespace.
 * The suppliers only build the SimpleParticleType objects once REGISTRY is attached to an event
 * bus, and the RegistryObject fields resolve after that.
 */
package net.lansaza.deepborne.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "deepborne");
	/**
	 * SQUARE and CIRCLE pass true to SimpleParticleType, while ENCHANT passes false.
	 */
	public static final RegistryObject<SimpleParticleType> SQUARE = REGISTRY.register("square", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> CIRCLE = REGISTRY.register("circle", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ENCHANT = REGISTRY.register("enchant", () -> new SimpleParticleType(false));
}
