// Stand-in for Minecraft 1.20.1's Items: only the items the mod names, plus air and a pickaxe.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    /**
     * Only these items are registered here, while the game registers every item, so other vanilla
     * ids are absent from this registry.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42420_ = register("wooden_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42425_ = register("stone_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42430_ = register("golden_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42388_ = register("diamond_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42393_ = register("netherite_sword", new SwordItem(new Item.Properties()));
    public static final Item f_42423_ = register("wooden_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42428_ = register("stone_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42386_ = register("iron_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42433_ = register("golden_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42391_ = register("diamond_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42396_ = register("netherite_axe", new AxeItem(new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(new Item.Properties()));
    public static final Item f_42713_ = register("trident", new TridentItem(new Item.Properties()));
    public static final Item f_42526_ = register("cod", new Item(new Item.Properties()));
    public static final Item f_42527_ = register("salmon", new Item(new Item.Properties()));
    public static final Item f_42528_ = register("tropical_fish", new Item(new Item.Properties()));
    public static final Item f_42529_ = register("pufferfish", new Item(new Item.Properties()));
    public static final Item f_42530_ = register("cooked_cod", new Item(new Item.Properties()));
    public static final Item f_42531_ = register("cooked_salmon", new Item(new Item.Properties()));

    private Items() {
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.registry(Registries.f_256913_).register(new ResourceLocation("minecraft", name), item);
    }
}
