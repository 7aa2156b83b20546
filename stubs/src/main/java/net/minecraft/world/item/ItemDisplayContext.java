// Stand-in for Minecraft 1.20.1's ItemDisplayContext: only what the mod calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GROUND
}
