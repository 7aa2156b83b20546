// Stand-in for Minecraft 1.20.1's Biome: only its identity is used (by its registry key).
package net.minecraft.world.level.biome;

public class Biome {
}
