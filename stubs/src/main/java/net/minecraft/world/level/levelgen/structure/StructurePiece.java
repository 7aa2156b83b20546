// Stand-in for Minecraft 1.20.1's StructurePiece: a box that places blocks chunk by chunk, saved as a tag.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

public abstract class StructurePiece {
    protected int f_73384_;
    protected BoundingBox f_73383_;

    /**
     * The type argument is dropped, unlike the game's piece, which keeps it.
     */
    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox box) {
        this.f_73384_ = genDepth;
        this.f_73383_ = box;
    }

    /**
     * Also unlike the game, no orientation is restored from "O".
     */
    public StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, tag.m_128451_("GD"), BoundingBox.fromArray(tag.m_128465_("BB")));
    }

    public BoundingBox m_73547_() {
        return f_73383_;
    }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    public abstract void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                                   RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pos);
}
