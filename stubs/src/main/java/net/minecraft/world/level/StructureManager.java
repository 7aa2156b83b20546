// Stand-in for Minecraft 1.20.1's StructureManager: handed to pieces; the mod's piece reads nothing from it.
package net.minecraft.world.level;

public class StructureManager {
}
