/*
 * Declares the registries for the yunshulshrine structure type and its piece type, both under the
 * deepborne namespace. register() attaches both deferred registers to the mod event bus, and that
 * step is what lets the RegistryObject fields resolve.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.world.structure.YunShulShrineStructure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModStructures {
	public static final DeferredRegister<StructureType<?>> STRUCTURES = 
		DeferredRegister.create(Registries.f_256938_, "deepborne");
	public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECES =
		DeferredRegister.create(Registries.f_256786_, "deepborne");

	/**
	 * The outer lambda is the DeferredRegister supplier, and the inner lambda is the StructureType
	 * itself, whose single method returns YunShulShrineStructure.CODEC.
	 */
	public static final RegistryObject<StructureType<YunShulShrineStructure>> YUN_SHUL_SHRINE =
		STRUCTURES.register("yunshulshrine", () -> () -> YunShulShrineStructure.CODEC);

	/**
	 * The piece type is the load method reference, which reads pieces back from saved data.
	 */
	public static final RegistryObject<StructurePieceType> YUN_SHUL_SHRINE_PIECE =
		STRUCTURE_PIECES.register("yunshulshrine_piece", () -> YunShulShrineStructure.YunShulShrinePiece::load);

	/**
	 * Call this during mod construction, where FMLJavaModLoadingContext.get() supplies this mod's
	 * event bus, so the entries are queued before the registry events fire.
	 */
	public static void register() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		STRUCTURES.register(bus);
		STRUCTURE_PIECES.register(bus);
	}
}
