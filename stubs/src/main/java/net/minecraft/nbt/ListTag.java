// Stand-in for Minecraft 1.20.1's ListTag: a list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Holds only compound tags; Minecraft's list takes any single tag type.
 */
public class ListTag extends ArrayList<CompoundTag> {
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }
}
