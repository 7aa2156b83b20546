/*
 * Defines the mod's single creative tab, deepborne, through a deferred register. The builder sets
 * a title component, an icon supplier and a display-items callback, and m_257652_ then finishes
 * it. Both the icon and the callback are lambdas, so the item and block RegistryObjects are only
 * read when the game asks for them, after registration.
 */
package net.lansaza.deepborne.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class DeepborneModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "deepborne");
	public static final RegistryObject<CreativeModeTab> DEEPBORNE = REGISTRY.register("deepborne", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.deepborne.deepborne"))
			.m_257737_(() -> new ItemStack(DeepborneModItems.MOONSEYE_TOME.get()))
			.m_257501_((parameters, tabData) -> {
				// Entries appear in the order of these calls, grouped as the blank lines show, and
				// nothing that is left out here appears in this tab.
				tabData.m_246326_(DeepborneModItems.BANEFUL_SYRINX.get());
				tabData.m_246326_(DeepborneModItems.MOONSEYE_TOME.get());
				tabData.m_246326_(DeepborneModItems.BURSTING_ANGLERFISH.get());
				tabData.m_246326_(DeepborneModItems.FLAYED_MACKEREL.get());
				tabData.m_246326_(DeepborneModItems.MANYEYED_MACKEREL.get());
				tabData.m_246326_(DeepborneModItems.PERISHED_LOOSEJAW.get());

				// The two blocks are passed as the result of m_5456_() on each block, unlike the
				// entries above, which pass items directly.
				tabData.m_246326_(DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_5456_());
				tabData.m_246326_(DeepborneModBlocks.ENCHANT_STONE.get().m_5456_());

				tabData.m_246326_(DeepborneModItems.CHILLING_ENCHANT_STONE.get());
				tabData.m_246326_(DeepborneModItems.ELASTIC_ENCHANT_STONE.get());
				tabData.m_246326_(DeepborneModItems.GLUTTONY_ENCHANT_STONE.get());
				tabData.m_246326_(DeepborneModItems.WILD_ENCHANT_STONE.get());
				tabData.m_246326_(DeepborneModItems.VAMPIRISM_ENCHANT_STONE.get());

				tabData.m_246326_(DeepborneModItems.SHRINE_REMOVE.get());
			}).m_257652_());
}
