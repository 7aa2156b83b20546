package net.lansaza.deepborne.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * One of the whirlpool's reward fish.
 */
public class PerishedLoosejawItem extends Item {
    /**
     * It stacks to 64, which is already the default, and uncommon rarity colours its name.
     */
    public PerishedLoosejawItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }
}
