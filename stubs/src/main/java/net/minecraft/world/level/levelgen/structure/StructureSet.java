// Stand-in for Minecraft 1.20.1's StructureSet: structures spread one per region by a random-spread placement.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;

public record StructureSet(List<ResourceLocation> structures, int spacing, int separation, int salt) {
    public static StructureSet fromJson(JsonObject json) {
        List<ResourceLocation> structures = new ArrayList<>();
        json.getAsJsonArray("structures").forEach(entry -> structures.add(new ResourceLocation(entry.getAsJsonObject().get("structure").getAsString())));
        JsonObject placement = json.getAsJsonObject("placement");
        return new StructureSet(structures, placement.get("spacing").getAsInt(), placement.get("separation").getAsInt(), placement.get("salt").getAsInt());
    }

    /** The one chunk of a region (spacing x spacing chunks) where this set may start, kept apart by separation. */
    public ChunkPos candidate(long seed, int regionX, int regionZ) {
        Random random = new Random(regionX * 341873128712L + regionZ * 132897987541L + seed + salt);
        int range = spacing - separation;
        // spread_type is ignored, so the spread here is always linear, unlike the game's
        // triangular option.
        return new ChunkPos(regionX * spacing + random.nextInt(range), regionZ * spacing + random.nextInt(range));
    }

    public int region(int chunkCoordinate) {
        return Math.floorDiv(chunkCoordinate, spacing);
    }
}
