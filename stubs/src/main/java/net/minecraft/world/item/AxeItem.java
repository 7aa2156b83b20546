// Stand-in for Minecraft 1.20.1's AxeItem: a plain kind of item.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties properties) {
        super(properties.m_41487_(1));
    }
}
