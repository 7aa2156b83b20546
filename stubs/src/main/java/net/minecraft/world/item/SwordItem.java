// Stand-in for Minecraft 1.20.1's SwordItem: a plain kind of item.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) {
        super(properties.m_41487_(1));
    }
}
