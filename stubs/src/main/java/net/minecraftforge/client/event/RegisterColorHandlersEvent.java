// Stand-in for Forge 47's RegisterColorHandlersEvent: only the item colours the mod registers.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Item extends RegisterColorHandlersEvent {
        private final Map<net.minecraft.world.item.Item, ItemColor> itemColors;

        public Item(Map<net.minecraft.world.item.Item, ItemColor> itemColors) {
            this.itemColors = itemColors;
        }

        public void register(ItemColor color, ItemLike... items) {
            for (ItemLike item : items) {
                itemColors.put(item.m_5456_(), color);
            }
        }
    }
}
