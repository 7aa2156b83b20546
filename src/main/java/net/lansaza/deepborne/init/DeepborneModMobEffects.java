/*
 * Declares the mod's five mob effects in one deferred register in the deepborne namespace. Each
 * supplier builds its effect only when registration runs, and other code reaches an effect through
 * its RegistryObject's get(), as the tests do.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.potion.BottomFreezeMobEffect;
import net.lansaza.deepborne.potion.ChillMobEffect;
import net.lansaza.deepborne.potion.InsanityMobEffect;
import net.lansaza.deepborne.potion.TemporaryHealthMobEffect;
import net.lansaza.deepborne.potion.TetheredMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModMobEffects {

	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "deepborne");

	/**
	 * Registry names must match the effect's lang and texture entries in the deepborne namespace.
	 */
	public static final RegistryObject<MobEffect> CHILL = REGISTRY.register("chill", () -> new ChillMobEffect());

	/**
	 * CombatTest expects this on the target after the seventh charged Chilling hit, with its
	 * horizontal motion zeroed on the next tick.
	 */
	public static final RegistryObject<MobEffect> BOTTOM_FREEZE = REGISTRY.register("bottom_freeze", () -> new BottomFreezeMobEffect());

	/**
	 * The pull toward the attacker lives in ElasticEnchantmentHandler; the effect only marks the
	 * target.
	 */
	public static final RegistryObject<MobEffect> TETHERED = REGISTRY.register("tethered", () -> new TetheredMobEffect());

	/**
	 * What Vampirism stacks: in CombatTest a charged hit gives 4 extra health, the stack tops out
	 * at 10, and 2 drains whenever the duration is a multiple of 60.
	 */
	public static final RegistryObject<MobEffect> TEMPORARY_HEALTH = REGISTRY.register("temporary_health", () -> new TemporaryHealthMobEffect());

	/**
	 * ClientTest applies this through InsanityHelper and expects the sanity sounds and overlay to
	 * follow.
	 */
	public static final RegistryObject<MobEffect> INSANITY = REGISTRY.register("insanity", () -> new InsanityMobEffect());

}
