/*
 * Declares the mod's two blocks, deepborne:sacrifice_pedestal and deepborne:enchant_stone, in a
 * deferred register whose suppliers build each block only when the block registry event fires.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.block.EnchantStoneBlock;
import net.lansaza.deepborne.block.SacrificePedestalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModBlocks {

	/**
	 * Entries exist only once this register is attached to the mod event bus; calling get() on
	 * them before registration fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "deepborne");

	public static final RegistryObject<Block> SACRIFICE_PEDESTAL = REGISTRY.register("sacrifice_pedestal", () -> new SacrificePedestalBlock());

	public static final RegistryObject<Block> ENCHANT_STONE = REGISTRY.register("enchant_stone", () -> new EnchantStoneBlock());

}
