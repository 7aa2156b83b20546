// Stand-in for Minecraft 1.20.1's AnvilMenu: two inputs, Forge's AnvilUpdateEvent decides the result and its cost.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public class AnvilMenu extends AbstractContainerMenu {
    private final Player player;
    private ItemStack left = ItemStack.f_41583_;
    private ItemStack right = ItemStack.f_41583_;
    private ItemStack result = ItemStack.f_41583_;
    private int cost;
    private int materialCost;

    public AnvilMenu(int containerId, Inventory inventory) {
        super(containerId);
        this.player = inventory.f_35978_;
    }

    /** Slot 0 is the left input, slot 1 the right; the result is worked out again on each change. */
    public void setInput(int slot, ItemStack stack) {
        if (slot == 0) {
            left = stack;
        } else {
            right = stack;
        }
        m_6640_();
    }

    /**
     * Forge's anvil hook: a canceled event or an empty output leaves no result. The game's own
     * combining of two enchanted items is not stood in, so nothing else gives one either.
     */
    public void m_6640_() {
        result = ItemStack.f_41583_;
        cost = 0;
        materialCost = 0;
        if (left.m_41619_()) {
            return;
        }
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, null, 0, player);
        if (!MinecraftForge.EVENT_BUS.post(event) && !event.getOutput().m_41619_()) {
            result = event.getOutput();
            cost = event.getCost();
            materialCost = event.getMaterialCost();
        }
    }

    public ItemStack getResult() {
        return result;
    }

    public int m_39028_() {
        return cost;
    }

    /** Taking the result costs the levels, empties the left slot and uses up the right one's material. */
    public ItemStack takeResult() {
        // A zero cost still allows taking here; the game refuses it.
        if (result.m_41619_() || player.f_36078_ < cost) {
            return ItemStack.f_41583_;
        }
        ItemStack taken = result;
        player.m_6749_(-cost);
        left = ItemStack.f_41583_;
        // A zero material cost takes nothing here; the game empties the right slot.
        right.m_41774_(materialCost);
        m_6640_();
        return taken;
    }
}
