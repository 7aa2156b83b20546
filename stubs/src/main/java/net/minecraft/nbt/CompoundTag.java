// Stand-in for Minecraft 1.20.1's CompoundTag: a map of values (numbers, strings, tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }

    public boolean m_128456_() {
        return values.isEmpty();
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return m_128451_(key) != 0;
    }

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public byte m_128445_(String key) {
        return (byte) m_128451_(key);
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value.clone());
    }

    public int[] m_128465_(String key) {
        return values.get(key) instanceof int[] array ? array.clone() : new int[0];
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public void m_128365_(String key, CompoundTag tag) {
        values.put(key, tag);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void m_128365_(String key, ListTag list) {
        values.put(key, list);
    }

    /**
     * The type argument is ignored here; the game returns an empty list when a non-empty stored
     * list holds another element type.
     */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    /** A deep copy, as the game's copy(). */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, copyValue(value)));
        return copy;
    }

    static Object copyValue(Object value) {
        if (value instanceof CompoundTag tag) {
            return tag.m_6426_();
        }
        if (value instanceof ListTag list) {
            return list.m_6426_();
        }
        return value instanceof int[] array ? array.clone() : value;
    }

    @Override
    public boolean equals(Object o) {
        // Compares printed text, so the same entries put in another order, or equal int arrays,
        // count as unequal here; the game compares entry by entry.
        return o instanceof CompoundTag other && other.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
