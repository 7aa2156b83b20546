// Stand-in only (not in the game): the client part of the host's start, in the game's order.
package net.minecraft.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class ClientBootstrap {
    private ClientBootstrap() {
    }

    /**
     * Posts the client registration events on the mod bus, makes the Minecraft singleton, then builds the particle
     * providers and bakes every registered renderer (a missing model layer or particle description fails here).
     */
    public static Minecraft start(IEventBus modBus) {
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
        modBus.post(particles);
        Minecraft minecraft = new Minecraft(new Window(854, 480, 2.0));
        modBus.post(new RegisterColorHandlersEvent.Item(minecraft.itemColors));

        particles.spriteSets().forEach((type, registration) -> minecraft.particleProviders.put(type, registration.create(loadSprites(type))));
        EntityRendererProvider.Context entityContext = new EntityRendererProvider.Context(layers.layers());
        renderers.entityRenderers().forEach((type, provider) -> minecraft.entityRenderers.put(type, provider.create(entityContext)));
        BlockEntityRendererProvider.Context blockEntityContext = new BlockEntityRendererProvider.Context();
        renderers.blockEntityRenderers().forEach((type, provider) -> minecraft.blockEntityRenderers.put(type, provider.create(blockEntityContext)));
        return minecraft;
    }

    /** The sprites that assets/<ns>/particles/<path>.json lists; a sprite-set particle without that file refuses the start. */
    private static SpriteSet loadSprites(ParticleType<?> type) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256890_).m_7981_(type);
        String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
        InputStream in = ClientBootstrap.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Missing particle description " + path + " for sprite-set particle " + id);
        }
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                sprites.add(new TextureAtlasSprite(new ResourceLocation(name.m_135827_(), "particle/" + name.m_135815_())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return random -> sprites.get(random.m_188503_(sprites.size()));
    }
}
