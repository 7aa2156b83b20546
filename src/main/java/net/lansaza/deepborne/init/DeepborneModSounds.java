/*
 * Registers the mod's five sound events through a deferred register under the deepborne namespace.
 * Each supplier builds its SoundEvent with m_262824_ from a ResourceLocation, and other code plays
 * the sound through the RegistryObject, as BanefulSyrinxItem does with TALENT.
 */
package net.lansaza.deepborne.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "deepborne");
	/**
	 * The path inside each ResourceLocation repeats the registry name, so both must change
	 * together; registering "sanity_lp" with a location of deepborne:sanity_loop would put the
	 * event's location and its registry id out of step.
	 */
	public static final RegistryObject<SoundEvent> SANITY_LP = REGISTRY.register("sanity_lp", () -> SoundEvent.m_262824_(new ResourceLocation("deepborne", "sanity_lp")));
	public static final RegistryObject<SoundEvent> SANITY_ST = REGISTRY.register("sanity_st", () -> SoundEvent.m_262824_(new ResourceLocation("deepborne", "sanity_st")));
	public static final RegistryObject<SoundEvent> BUBBLES = REGISTRY.register("bubbles", () -> SoundEvent.m_262824_(new ResourceLocation("deepborne", "bubbles")));
	public static final RegistryObject<SoundEvent> PAYBACK = REGISTRY.register("payback", () -> SoundEvent.m_262824_(new ResourceLocation("deepborne", "payback")));
	public static final RegistryObject<SoundEvent> TALENT = REGISTRY.register("talent", () -> SoundEvent.m_262824_(new ResourceLocation("deepborne", "talent")));
}
