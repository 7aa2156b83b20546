// Stand-in for Minecraft 1.20.1's ChestMenu: only what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    private ChestMenu(int containerId) {
        super(containerId);
    }

    public static ChestMenu m_39234_(int containerId, Inventory inventory) {
        // Holds no slots here, unlike Minecraft's chest menu.
        return new ChestMenu(containerId);
    }

}
