// Stand-in-only loader for Forge 47's global loot modifiers, and the roll of a table through them.
package net.minecraftforge.common.loot;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads global loot modifiers from class-path resources rather than through Forge's reload
 * listener, and roll applies them in list order.
 */
public final class LootModifierManager {
    private static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();
    private static ClassLoader tables;

    /** Reads every global_loot_modifiers.json on the class path and decodes the modifiers it lists. */
    public static void load(ClassLoader loader) {
        MODIFIERS.clear();
        tables = loader;
        Registry<Codec<? extends IGlobalLootModifier>> codecs = BuiltInRegistries.registry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        try {
            for (URL list : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                JsonObject listJson = read(list);
                if (listJson.has("replace") && listJson.get("replace").getAsBoolean()) MODIFIERS.clear();
                for (JsonElement entry : listJson.getAsJsonArray("entries")) {
                    ResourceLocation id = new ResourceLocation(entry.getAsString());
                    JsonObject json = read(loader.getResource("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json"));
                    MODIFIERS.add(codecs.m_7745_(new ResourceLocation(json.get("type").getAsString())).decode(json));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The table rolls where it ships (the game's do not): each pool picks its rolls from its item entries by
     * weight. The modifiers then run in order.
     */
    public static ObjectArrayList<ItemStack> roll(ResourceLocation tableId, RandomSource random) {
        LootContext context = new LootContext(tableId);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        URL table = tables.getResource("data/" + tableId.m_135827_() + "/loot_tables/" + tableId.m_135815_() + ".json");
        for (JsonElement pool : table == null ? List.<JsonElement>of() : read(table).getAsJsonArray("pools")) {
            List<JsonObject> items = new ArrayList<>();
            // Non-item entries are dropped before weighing, though the game lets them take weight;
            // entry conditions and functions are ignored, so each pick adds one item.
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) items.add(entry.getAsJsonObject());
            }
            int total = items.stream().mapToInt(LootModifierManager::weight).sum();
            // Rolls must be a plain integer here; a range object the game accepts throws instead.
            for (int roll = 0; total > 0 && roll < pool.getAsJsonObject().get("rolls").getAsInt(); roll++) {
                int pick = random.m_188503_(total);
                for (JsonObject entry : items) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        loot.add(new ItemStack(BuiltInRegistries.registry(Registries.f_256913_).m_7745_(new ResourceLocation(entry.get("name").getAsString()))));
                        break;
                    }
                }
            }
        }
        for (IGlobalLootModifier modifier : MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static JsonObject read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
