// Stand-in for Minecraft 1.20.1's StructurePieceSerializationContext: nothing the mod reads.
package net.minecraft.world.level.levelgen.structure.pieces;

public class StructurePieceSerializationContext {
}
