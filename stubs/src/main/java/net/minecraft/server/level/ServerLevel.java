// Stand-in for Minecraft 1.20.1's ServerLevel: the server's world; particles sent are kept, chunks generate on request.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level implements WorldGenLevel {
    /** Every particle sent to clients, with its count. */
    public final List<SentParticles> sentParticles = new ArrayList<>();
    private final MinecraftServer server;
    private final long seed;
    private final ServerChunkCache chunkSource = new ServerChunkCache(new ChunkGenerator());
    private final Set<ChunkPos> generated = new HashSet<>();
    private ChunkPos generating;

    public ServerLevel(MinecraftServer server, long seed) {
        super(false);
        this.server = server;
        this.seed = seed;
    }

    public record SentParticles(ParticleOptions particle, double x, double y, double z, int count) {
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public long m_7328_() {
        return seed;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ServerPlayer> m_6907_() {
        return (List<ServerPlayer>) (List<?>) m_6443_(ServerPlayer.class, new net.minecraft.world.phys.AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), player -> true);
    }

    /**
     * Returns count, unlike Minecraft, which returns how many players the particles reached.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.add(new SentParticles(particle, x, y, z, count));
        return count;
    }

    /** Generates a chunk once: the structures whose pieces reach into it are placed. */
    public void generateChunk(ChunkPos chunk) {
        if (generated.add(chunk)) {
            generating = chunk;
            chunkSource.m_8481_().placeStructures(this, chunk);
            generating = null;
        }
    }

    /** A chunk is not loaded while it is still being generated. */
    @Override
    public boolean m_46749_(BlockPos pos) {
        // Every other position counts as loaded, even outside the world.
        return !new ChunkPos(pos).equals(generating);
    }
}
