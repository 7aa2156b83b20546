/*
 * Checks what the mod's start leaves behind. That covers how many entries each registry holds in
 * the deepborne namespace, the attributes of both entity types, that the item register cannot
 * attach to a second bus, and the creative tab's contents, order, icon and title.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Set;

import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModTabs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.EventBus;
import org.junit.jupiter.api.Test;

/** What the start registers, and the creative tab built from it. */
class StartTest extends GameTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static long count(ResourceKey key) {
        Set<ResourceLocation> ids = BuiltInRegistries.registry(key).m_6566_();
        return ids.stream().filter(id -> id.m_135827_().equals("deepborne")).count();
    }

    @Test
    void startFillsEveryRegistry() {
        // All thirteen counts are compared as one list, so a single failure shows every registry's
        // count at once.
        assertEquals(List.of(15L, 2L, 1L, 6L, 5L, 2L, 3L, 5L, 1L, 1L, 1L, 1L, 1L), List.of(count(Registries.f_256913_),
                count(Registries.BLOCK), count(Registries.BLOCK_ENTITY_TYPE), count(Registries.ENCHANTMENT),
                count(Registries.MOB_EFFECT), count(Registries.ENTITY_TYPE), count(Registries.f_256890_),
                count(Registries.SOUND_EVENT), count(Registries.f_279569_), count(Registries.f_256938_),
                count(Registries.f_256786_), count(Registries.LOOT_MODIFIER_SERIALIZERS), count(Registries.f_256944_)));
        // Both entity types got their attributes from the mod's EntityAttributeCreationEvent handler.
        assertEquals(0.0, DeepborneModEntities.WHIRLPOOL.get().m_20615_(level).m_21133_(Attributes.f_22279_));
        assertEquals(1.0, DeepborneModEntities.SHRINE_OF_YUN_SHUL.get().m_20615_(level).m_21133_(Attributes.f_22276_));
    }

    @Test
    void aRegisterAttachesToOneBusOnly() {
        // Start has already attached this register to a bus, so attaching it to any other bus
        // throws.
        assertThrows(IllegalStateException.class, () -> DeepborneModItems.REGISTRY.register(new EventBus()));
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        CreativeModeTab tab = DeepborneModTabs.DEEPBORNE.get();
        // The tab's contents are filled by this call, so it must come before they are read. They
        // are then compared by registry path, in display order.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals(List.of("baneful_syrinx", "moonseye_tome", "bursting_anglerfish", "flayed_mackerel", "manyeyed_mackerel",
                "perished_loosejaw", "sacrifice_pedestal", "enchant_stone", "chilling_enchant_stone", "elastic_enchant_stone",
                "gluttony_enchant_stone", "wild_enchant_stone", "vampirism_enchant_stone", "shrine_remove"),
                tab.m_260957_().stream().map(stack -> BuiltInRegistries.registry(Registries.f_256913_).m_7981_(stack.m_41720_()).m_135815_()).toList());
        // The icon is the tome, not the first listed item, the syrinx.
        assertEquals(DeepborneModItems.MOONSEYE_TOME.get(), tab.m_40787_().m_41720_());
        assertEquals("Deepborne", tab.m_40786_().getString());
        // Index 6 is sacrifice_pedestal in the list above, checked here by display name.
        assertEquals("Sacrifice Pedestal", tab.m_260957_().get(6).m_41786_().getString());
    }
}
