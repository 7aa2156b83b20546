/*
 * Holds the deferred register for the mod's six enchantments, each built by a no-argument
 * constructor inside a supplier, so construction waits for the enchantment registry event. Other
 * code reaches an enchantment through its RegistryObject field, whose get() works only after that
 * event has run.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.enchantment.ChillingEnchantment;
import net.lansaza.deepborne.enchantment.ElasticEnchantment;
import net.lansaza.deepborne.enchantment.GluttonyEnchantment;
import net.lansaza.deepborne.enchantment.SoulboundEnchantment;
import net.lansaza.deepborne.enchantment.VampirismEnchantment;
import net.lansaza.deepborne.enchantment.WildEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModEnchantments {


	/**
	 * Each id joins the deepborne namespace with the name given below, for example
	 * deepborne:vampirism, so changing a name changes the id stored on enchanted items.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "deepborne");

	public static final RegistryObject<Enchantment> CHILLING = REGISTRY.register("chilling", () -> new ChillingEnchantment());

	public static final RegistryObject<Enchantment> SOULBOUND = REGISTRY.register("soulbound", () -> new SoulboundEnchantment());

	public static final RegistryObject<Enchantment> ELASTIC = REGISTRY.register("elastic", () -> new ElasticEnchantment());

	public static final RegistryObject<Enchantment> GLUTTONY = REGISTRY.register("gluttony", () -> new GluttonyEnchantment());

	public static final RegistryObject<Enchantment> WILD = REGISTRY.register("wild", () -> new WildEnchantment());

	public static final RegistryObject<Enchantment> VAMPIRISM = REGISTRY.register("vampirism", () -> new VampirismEnchantment());

}
