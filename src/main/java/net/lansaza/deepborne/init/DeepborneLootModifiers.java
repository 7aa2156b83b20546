/*
 * Registers a global loot modifier codec under deepborne:add_moonseye_tome, so loot modifier data
 * files of that type decode into AddMoonseyeTomeModifier instances.
 */
package net.lansaza.deepborne.init;

import com.mojang.serialization.Codec;

import net.lansaza.deepborne.loot.AddMoonseyeTomeModifier;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "deepborne", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepborneLootModifiers {

	public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "deepborne");

	/**
	 * The supplier hands back the existing codec lazily, when the registry event fires.
	 */
	public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_MOONSEYE_TOME = LOOT_MODIFIERS.register("add_moonseye_tome", () -> AddMoonseyeTomeModifier.CODEC);

	static {
		// Runs when the class is initialized; without it the register is never attached to the mod
		// bus and the codec is never registered.
		LOOT_MODIFIERS.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
