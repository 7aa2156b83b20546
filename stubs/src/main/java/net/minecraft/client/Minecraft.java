// Stand-in for Minecraft 1.20.1's Minecraft client: the singleton with its player, level, renderers and sounds.
package net.minecraft.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final int FULL_BRIGHT = 15728880;
    /** The vanilla HUD elements (hotbar, crosshair, health, food, experience, chat, ...). */
    private static final int HUD_ELEMENTS = 26;
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();
    public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
    public final Map<Item, ItemColor> itemColors = new HashMap<>();
    /** The buffers of the last frame that render() drew. */
    public MultiBufferSource.BufferSource frameBuffers = new MultiBufferSource.BufferSource();
    private final Window window;
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    Minecraft(Window window) {
        this.window = window;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public Window m_91268_() {
        return window;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** The tint the registered ItemColor gives this stack, or -1 when none is registered for its item. */
    public int getItemColor(ItemStack stack, int tintIndex) {
        ItemColor color = itemColors.get(stack.m_41720_());
        return color == null ? -1 : color.m_92671_(stack, tintIndex);
    }

    /** One client tick: the tick events around the level (entities, particles) and the sounds. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) {
            f_91073_.tick();
        }
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * One frame: entities and block entities that have renderers, the hand event, then the HUD: an
     * overlay event after each of its elements, and one GUI event at its end.
     */
    @SuppressWarnings("unchecked")
    public void render(float partialTick) {
        // A fresh buffer source replaces the last one each frame, and nothing here draws what it
        // holds, whereas Minecraft reuses its buffer source and ends its batches to draw them.
        frameBuffers = new MultiBufferSource.BufferSource();
        if (f_91073_ != null) {
            for (Entity entity : List.copyOf(f_91073_.getAllEntities())) {
                EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) entityRenderers.get(entity.m_6095_());
                if (renderer != null) {
                    PoseStack poseStack = new PoseStack();
                    // Here the entity is translated by its absolute position and gets a yaw of 0
                    // and full-bright light, while Minecraft offsets by the camera, interpolates
                    // the yaw and reads the light from the level.
                    poseStack.m_85837_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                    renderer.m_7392_(entity, 0.0F, partialTick, poseStack, frameBuffers, FULL_BRIGHT);
                }
            }
            for (BlockEntity blockEntity : List.copyOf(f_91073_.blockEntities())) {
                BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) blockEntityRenderers.get(blockEntity.m_58903_());
                if (renderer != null) {
                    BlockPos pos = blockEntity.m_58899_();
                    PoseStack poseStack = new PoseStack();
                    // Block entities also get absolute coordinates and full-bright light here,
                    // where Minecraft uses camera-relative positions and the level's light.
                    poseStack.m_85837_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    renderer.m_6922_(blockEntity, partialTick, poseStack, frameBuffers, FULL_BRIGHT, OverlayTexture.f_118083_);
                }
            }
        }
        if (f_91074_ != null) {
            MinecraftForge.EVENT_BUS.post(new RenderHandEvent(f_91074_.m_21205_(), new PoseStack(), frameBuffers));
        }
        GuiGraphics gui = new GuiGraphics();
        for (int element = 0; element < HUD_ELEMENTS; element++) {
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(gui));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
    }
}
