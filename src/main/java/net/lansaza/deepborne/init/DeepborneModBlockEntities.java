/*
 * Holds the deferred register for block entity types in the deepborne namespace. Its one entry
 * ties SacrificePedestalBlockEntity's constructor to the sacrifice pedestal block, and
 * DeepborneMod attaches REGISTRY to the mod bus.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModBlockEntities {

	/**
	 * Entries are built only when the bus fires registration, so calling get() on a RegistryObject
	 * here before then fails.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "deepborne");

	/**
	 * Block entity types register after blocks, so the pedestal block is available to the builder.
	 */
	public static final RegistryObject<BlockEntityType<SacrificePedestalBlockEntity>> SACRIFICE_PEDESTAL = REGISTRY.register("sacrifice_pedestal",
			() -> BlockEntityType.Builder.m_155273_(SacrificePedestalBlockEntity::new, DeepborneModBlocks.SACRIFICE_PEDESTAL.get()).m_58966_(null));

}
