// Stand-in for Minecraft 1.20.1's PickaxeItem: a plain kind of item.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public PickaxeItem(Properties properties) {
        super(properties.m_41487_(1));
    }
}
