/*
 * Declares the mod's items in a deferred item register: plain items built by no-argument
 * constructors, one helmet from UmbraItem, and block items for the two blocks in
 * DeepborneModBlocks. Each supplier runs only when the item registry event fires, so no item is
 * constructed while the class loads. Block items go through block(), which reuses the block's
 * registry id and resolves the block inside the supplier.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.item.BanefulSyrinxItem;
import net.lansaza.deepborne.item.BurstingAnglerfishItem;
import net.lansaza.deepborne.item.ChillingEnchantStoneItem;
import net.lansaza.deepborne.item.ElasticEnchantStoneItem;
import net.lansaza.deepborne.item.FlayedMackerelItem;
import net.lansaza.deepborne.item.GluttonyEnchantStoneItem;
import net.lansaza.deepborne.item.ManyeyedMackerelItem;
import net.lansaza.deepborne.item.MoonseyeTomeItem;
import net.lansaza.deepborne.item.PerishedLoosejawItem;
import net.lansaza.deepborne.item.ShrineRemoveItem;
import net.lansaza.deepborne.item.UmbraItem;
import net.lansaza.deepborne.item.VampirismEnchantStoneItem;
import net.lansaza.deepborne.item.WildEnchantStoneItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModItems {

	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "deepborne");

	public static final RegistryObject<Item> CHILLING_ENCHANT_STONE = REGISTRY.register("chilling_enchant_stone", () -> new ChillingEnchantStoneItem());

	public static final RegistryObject<Item> SHRINE_REMOVE = REGISTRY.register("shrine_remove", () -> new ShrineRemoveItem());

	public static final RegistryObject<Item> BURSTING_ANGLERFISH = REGISTRY.register("bursting_anglerfish", () -> new BurstingAnglerfishItem());

	public static final RegistryObject<Item> FLAYED_MACKEREL = REGISTRY.register("flayed_mackerel", () -> new FlayedMackerelItem());

	public static final RegistryObject<Item> MANYEYED_MACKEREL = REGISTRY.register("manyeyed_mackerel", () -> new ManyeyedMackerelItem());

	public static final RegistryObject<Item> PERISHED_LOOSEJAW = REGISTRY.register("perished_loosejaw", () -> new PerishedLoosejawItem());

	public static final RegistryObject<Item> MOONSEYE_TOME = REGISTRY.register("moonseye_tome", () -> new MoonseyeTomeItem());

	/**
	 * Reading DeepborneModBlocks.SACRIFICE_PEDESTAL here forces that class to initialize first, so
	 * the RegistryObject passed in is not null.
	 */
	public static final RegistryObject<Item> SACRIFICE_PEDESTAL = block(DeepborneModBlocks.SACRIFICE_PEDESTAL);
	/**
	 * Block items take their name from the block's id, so renaming a block in DeepborneModBlocks
	 * also renames its item.
	 */
	public static final RegistryObject<Item> ENCHANT_STONE = block(DeepborneModBlocks.ENCHANT_STONE);

	/**
	 * The item name comes from getId(), which is available before registration. block.get() stays
	 * inside the supplier because the block only exists once blocks are registered, and Forge
	 * registers blocks before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	public static final RegistryObject<Item> BANEFUL_SYRINX = REGISTRY.register("baneful_syrinx", () -> new BanefulSyrinxItem());

	public static final RegistryObject<Item> UMBRA_HELMET = REGISTRY.register("umbra_helmet", () -> new UmbraItem.Helmet());

	public static final RegistryObject<Item> ELASTIC_ENCHANT_STONE = REGISTRY.register("elastic_enchant_stone", () -> new ElasticEnchantStoneItem());

	public static final RegistryObject<Item> GLUTTONY_ENCHANT_STONE = REGISTRY.register("gluttony_enchant_stone", () -> new GluttonyEnchantStoneItem());

	public static final RegistryObject<Item> WILD_ENCHANT_STONE = REGISTRY.register("wild_enchant_stone", () -> new WildEnchantStoneItem());

	public static final RegistryObject<Item> VAMPIRISM_ENCHANT_STONE = REGISTRY.register("vampirism_enchant_stone", () -> new VampirismEnchantStoneItem());

}
