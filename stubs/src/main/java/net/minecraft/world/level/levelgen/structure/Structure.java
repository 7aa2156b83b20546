// Stand-in for Minecraft 1.20.1's Structure: settings from JSON, a generation point per chunk, a type.
package net.minecraft.world.level.levelgen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;

/**
 * Keeps only biomes; the game's settings also hold spawn overrides, a generation step and terrain
 * adaptation, which are not read here.
 */
public abstract class Structure {
    private final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    /** A codec that reads only the common settings (biomes) and hands them to the factory. */
    public static <S extends Structure> Codec<S> m_226607_(Function<StructureSettings, S> factory) {
        return json -> factory.apply(StructureSettings.decode(json));
    }

    public List<ResourceLocation> biomes() {
        return settings.biomes;
    }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    public static class StructureSettings {
        final List<ResourceLocation> biomes;

        public StructureSettings(List<ResourceLocation> biomes) {
            this.biomes = biomes;
        }

        static StructureSettings decode(JsonElement json) {
            List<ResourceLocation> biomes = new ArrayList<>();
            JsonElement list = json.getAsJsonObject().get("biomes");
            if (list.isJsonArray()) {
                list.getAsJsonArray().forEach(biome -> biomes.add(new ResourceLocation(biome.getAsString())));
            } else {
                biomes.add(new ResourceLocation(list.getAsString()));
            }
            return new StructureSettings(biomes);
        }
    }

    /**
     * Holds only chunk, random and seed; the game's context also carries registries, generator,
     * biome source and height.
     */
    public record GenerationContext(ChunkPos f_226628_, RandomSource f_226626_, long seed) {
    }

    public record GenerationStub(BlockPos f_226672_, Consumer<StructurePiecesBuilder> generator) {
        public List<net.minecraft.world.level.levelgen.structure.StructurePiece> pieces() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder.pieces();
        }
    }
}
