// Stand-in for the part of Minecraft and Forge that loads a mod: finds it, starts it, posts the loading events.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.ClientBootstrap;
import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.LootModifierManager;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModHost {
    /** The registries in the order the game fires their RegisterEvent. */
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, Registries.BLOCK,
            Registries.FLUID, Registries.f_256913_, Registries.MOB_EFFECT, Registries.ENCHANTMENT, Registries.ENTITY_TYPE,
            Registries.BLOCK_ENTITY_TYPE, Registries.f_256890_, Registries.f_256938_, Registries.f_256786_,
            Registries.LOOT_MODIFIER_SERIALIZERS, Registries.f_279569_);
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final ClassLoader LOADER = ModHost.class.getClassLoader();
    private static final IEventBus MOD_BUS = new EventBus();
    private static String modId;
    private static List<String> files;
    private static Object mod;
    private static Minecraft minecraft;

    private ModHost() {
    }

    /**
     * Loads the mod once per run as the game does for this side: common loading first, and on a client
     * also the client's loading. A run that started as a server can still start its client later.
     */
    public static synchronized Object start(Dist dist) {
        try {
            if (mod == null) {
                loadCommon();
            }
            if (dist == Dist.CLIENT && minecraft == null) {
                // Client-only subscribers join only after every RegisterEvent and the common setup
                // have been posted, so on the MOD bus they never see them; Forge registers a
                // client's subscribers while it constructs the mod, before those events.
                subscribe(Dist.CLIENT, true);
                minecraft = ClientBootstrap.start(MOD_BUS);
            }
            return mod;
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    public static String modId() {
        return modId;
    }

    /** A new server with its overworld, for the mod that was started. */
    public static MinecraftServer newServer(long seed) {
        return new MinecraftServer(seed);
    }

    private static void loadCommon() throws IOException, URISyntaxException, ReflectiveOperationException {
        // The game's own entries are registered before any mod's.
        Object[] vanilla = {Blocks.f_50016_, Fluids.f_76193_, Items.f_41852_, MobEffects.f_19597_, Enchantments.f_44981_,
                EntityType.PLAYER, ParticleTypes.DUST, SoundEvents.f_11713_};
        try (InputStream toml = LOADER.getResourceAsStream("META-INF/mods.toml")) {
            Matcher matcher = MOD_ID.matcher(new String(toml.readAllBytes(), StandardCharsets.UTF_8));
            // Only the first modId= match in the text is used; Forge reads every [[mods]] entry of
            // the file and loads each of them.
            modId = matcher.find() ? matcher.group(1) : null;
        }
        files = listModFiles();
        Class<?> modClass = null;
        for (String name : classNames()) {
            Class<?> type = Class.forName(name, false, LOADER);
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) {
                modClass = type;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        }
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(MOD_BUS));
        mod = modClass.getConstructor().newInstance();
        // Any subscriber whose list holds DEDICATED_SERVER is registered, even on a client run;
        // Forge registers only the subscribers whose list holds the side it is running on.
        subscribe(Dist.DEDICATED_SERVER, false);
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            MOD_BUS.post(new RegisterEvent(key));
        }
        MOD_BUS.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        MOD_BUS.post(setup);
        setup.runEnqueuedWork();
        Language.load(LOADER);
        LootModifierManager.load(LOADER);
        // Worldgen and tags come only from this mod's own files and are read once per run;
        // Minecraft reads them from every data pack, again for each server it starts.
        loadWorldgen();
        loadBlockTags();
    }

    /**
     * Registers the @Mod.EventBusSubscriber classes for a side on the MOD or FORGE bus, loading each;
     * with onlyThisSide, just the ones that are for that side alone.
     */
    private static void subscribe(Dist dist, boolean onlyThisSide) throws ClassNotFoundException {
        for (String name : classNames()) {
            Mod.EventBusSubscriber subscriber = Class.forName(name, false, LOADER).getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)
                    || onlyThisSide && subscriber.value().length != 1
                    || !subscriber.modid().isEmpty() && !subscriber.modid().equals(modId)) {
                continue;
            }
            Class<?> type = Class.forName(name, true, LOADER);
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    private static List<String> classNames() {
        return files.stream().filter(f -> f.endsWith(".class")).map(f -> f.substring(0, f.length() - 6).replace('/', '.')).toList();
    }

    /** Every file of the mod: the folder or jar that holds its META-INF/mods.toml. */
    private static List<String> listModFiles() throws IOException, URISyntaxException {
        URI toml = LOADER.getResource("META-INF/mods.toml").toURI();
        List<String> names = new ArrayList<>();
        if (toml.getScheme().equals("jar")) {
            try (FileSystem jar = FileSystems.newFileSystem(toml, Map.of())) {
                collect(jar.getPath("/"), names);
            }
        } else {
            collect(Path.of(toml).getParent().getParent(), names);
        }
        return names;
    }

    private static void collect(Path root, List<String> names) throws IOException {
        try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(Files::isRegularFile).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
        }
    }

    /** The mod's structures (decoded by their type's codec) and structure sets, as the game's data loading does. */
    private static void loadWorldgen() throws IOException {
        Pattern path = Pattern.compile("data/([^/]+)/worldgen/(structure|structure_set)/(.+)\\.json");
        for (String file : files) {
            Matcher m = path.matcher(file);
            if (!m.matches()) {
                continue;
            }
            JsonObject json = read(file);
            ResourceLocation id = new ResourceLocation(m.group(1), m.group(3));
            if (m.group(2).equals("structure")) {
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                Structure structure = BuiltInRegistries.registry(Registries.f_256938_).m_7745_(type).m_226880_().decode(json);
                BuiltInRegistries.registry(Registries.f_256944_).register(id, structure);
            } else {
                BuiltInRegistries.registry(Registries.STRUCTURE_SET).register(id, StructureSet.fromJson(json));
            }
        }
    }

    /** The mod's block tags (data/<ns>/tags/blocks/<path>.json), each listed block put in the tag. */
    private static void loadBlockTags() throws IOException {
        Pattern path = Pattern.compile("data/([^/]+)/tags/blocks/(.+)\\.json");
        MappedRegistry<Block> blocks = BuiltInRegistries.registry(Registries.BLOCK);
        for (String file : files) {
            Matcher m = path.matcher(file);
            if (m.matches()) {
                // Every entry is taken as a plain block id; Minecraft also accepts #tag references
                // and objects with id and required, which this does not resolve.
                for (JsonElement value : read(file).getAsJsonArray("values")) {
                    blocks.addToTag(new ResourceLocation(m.group(1), m.group(2)), blocks.m_7745_(new ResourceLocation(value.getAsString())));
                }
            }
        }
    }

    private static JsonObject read(String file) throws IOException {
        try (Reader reader = new InputStreamReader(LOADER.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
