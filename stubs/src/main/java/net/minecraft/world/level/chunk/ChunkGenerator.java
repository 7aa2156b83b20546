// Stand-in for Minecraft 1.20.1's ChunkGenerator: no terrain; it places structures and finds the nearest one.
package net.minecraft.world.level.chunk;

import java.util.Optional;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureSet;

public class ChunkGenerator {
    private static final int REACH = 8;

    private static RandomSource random(long seed, ChunkPos chunk) {
        return RandomSource.m_216335_(seed ^ (chunk.f_45578_ * 341873128712L + chunk.f_45579_ * 132897987541L));
    }

    /** Where the structure starts in this chunk, if it does and the biome there is one of its own. */
    private static Optional<Structure.GenerationStub> start(ServerLevel level, Structure structure, ChunkPos chunk) {
        Optional<Structure.GenerationStub> stub = structure.m_214086_(new Structure.GenerationContext(chunk, random(level.m_7328_(), chunk), level.m_7328_()));
        return stub.filter(s -> structure.biomes().contains(level.m_204166_(s.f_226672_()).m_203543_().orElseThrow().m_135782_()));
    }

    /**
     * The nearest start of the given structures: regions of their sets are searched ring by ring around
     * the position, out to the radius (in regions); the first ring with a start gives the nearest of it.
     */
    public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int radius, boolean skipKnown) {
        // Unlike the game, this stub ignores the flag that asks to skip starts already explored.
        Pair<BlockPos, Holder<Structure>> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Holder<Structure> holder : structures) {
            ResourceLocation id = holder.m_203543_().orElseThrow().m_135782_();
            for (StructureSet set : BuiltInRegistries.registry(Registries.STRUCTURE_SET)) {
                if (!set.structures().contains(id)) {
                    continue;
                }
                int regionX = set.region(pos.m_123341_() >> 4);
                int regionZ = set.region(pos.m_123343_() >> 4);
                for (int ring = 0; ring <= radius && best == null; ring++) {
                    for (int dx = -ring; dx <= ring; dx++) {
                        for (int dz = -ring; dz <= ring; dz++) {
                            if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                                continue;
                            }
                            Optional<Structure.GenerationStub> stub = start(level, holder.m_203334_(), set.candidate(level.m_7328_(), regionX + dx, regionZ + dz));
                            if (stub.isPresent() && stub.get().f_226672_().m_123331_(pos) < bestDistance) {
                                bestDistance = stub.get().f_226672_().m_123331_(pos);
                                best = Pair.of(stub.get().f_226672_(), holder);
                            }
                        }
                    }
                }
            }
        }
        return best;
    }

    /** Places, within this chunk, every piece of every structure start near enough to reach it. */
    public void placeStructures(ServerLevel level, ChunkPos chunk) {
        // The height of this box is fixed here to -64 through 319, while the game takes it from
        // the level's build height.
        BoundingBox chunkBox = new BoundingBox(chunk.m_151390_(), -64, chunk.m_151393_(), chunk.m_151391_(), 319, chunk.m_151394_());
        MappedRegistry<Structure> structures = BuiltInRegistries.registry(Registries.f_256944_);
        for (StructureSet set : BuiltInRegistries.registry(Registries.STRUCTURE_SET)) {
            for (int regionX = set.region(chunk.f_45578_ - REACH); regionX <= set.region(chunk.f_45578_ + REACH); regionX++) {
                for (int regionZ = set.region(chunk.f_45579_ - REACH); regionZ <= set.region(chunk.f_45579_ + REACH); regionZ++) {
                    ChunkPos candidate = set.candidate(level.m_7328_(), regionX, regionZ);
                    for (ResourceLocation id : set.structures()) {
                        Optional<Structure.GenerationStub> stub = start(level, structures.m_7745_(id), candidate);
                        if (stub.isEmpty()) {
                            continue;
                        }
                        for (StructurePiece piece : stub.get().pieces()) {
                            if (piece.m_73547_().m_71049_(chunkBox)) {
                                piece.m_213694_(level, new StructureManager(), this, random(level.m_7328_(), chunk), chunkBox, chunk, stub.get().f_226672_());
                            }
                        }
                    }
                }
            }
        }
    }
}
