// Stand-in for Minecraft 1.20.1's Property: a named block state value with its default.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final T defaultValue;

    protected Property(String name, T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public T defaultValue() {
        return defaultValue;
    }
}
