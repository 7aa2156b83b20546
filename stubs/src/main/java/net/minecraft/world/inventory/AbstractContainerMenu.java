// Stand-in for Minecraft 1.20.1's AbstractContainerMenu: only what the mod and the stand-in call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int f_38840_;

    protected AbstractContainerMenu(int containerId) {
        this.f_38840_ = containerId;
    }

    /** The comparator signal: how full the container is, 0 to 15, and at least 1 when anything is in it. */
    public static int m_38938_(Container container) {
        if (container == null) {
            return 0;
        }
        float fullness = 0.0F;
        boolean any = false;
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (!stack.m_41619_()) {
                fullness += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
                any = true;
            }
        }
        fullness /= container.m_6643_();
        return (int) Math.floor(fullness * 14.0F) + (any ? 1 : 0);
    }
}
