// Stand-in for Minecraft 1.20.1's ChestMenu: only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private final int rows;

    private ChestMenu(int containerId, int rows) {
        super(containerId);
        this.rows = rows;
    }

    public static ChestMenu m_39234_(int containerId, Inventory inventory) {
        return new ChestMenu(containerId, 1);
    }

    public int m_39265_() {
        return rows;
    }
}
