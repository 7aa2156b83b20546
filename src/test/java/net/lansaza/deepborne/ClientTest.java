/*
 * Starts a client host once for the class, then builds a client level holding a local player, a
 * whirlpool rebuilt from its own spawn packet, a shrine, and a pedestal with an item. The player
 * holds a Chilling sword and has Insanity. One tick and one render then feed every assertion: the
 * sounds played, vertex counts per render type and texture, GUI texture draws, the shader colour
 * left after drawing, the item tint, and particles from the enchant stone block.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import com.mojang.blaze3d.systems.RenderSystem;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.lansaza.deepborne.client.particle.EnchantParticle;
import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.lansaza.deepborne.init.DeepborneModBlocks;
import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.lansaza.deepborne.util.InsanityHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModHost;
import net.minecraftforge.network.PlayMessages;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A client draws and plays what the mod gives it. */
class ClientTest extends GameTest {
    @BeforeAll
    static void startClient() {
        // As @BeforeAll, this runs once before any test in the class.
        ModHost.start(Dist.CLIENT);
    }

    @Test
    void clientDrawsPlaysAndTintsTheMod() {
        Minecraft mc = Minecraft.m_91087_();
        ClientLevel world = new ClientLevel();
        LocalPlayer me = new LocalPlayer(world, "Me");
        mc.f_91073_ = world;
        mc.f_91074_ = me;
        world.m_7967_(me);
        // Built on the server level, turned into its spawn packet and rebuilt on the client, which
        // exercises the packet path rather than a direct construction.
        WhirlpoolEntity served = new WhirlpoolEntity(DeepborneModEntities.WHIRLPOOL.get(), level);
        WhirlpoolEntity whirlpool = DeepborneModEntities.WHIRLPOOL.get().spawnOnClient((PlayMessages.SpawnEntity) served.m_5654_(), world);
        // The 24 translucent block vertices asserted below, six quads of four, are the ice box
        // expected while this freeze lasts.
        whirlpool.m_7292_(new MobEffectInstance(DeepborneModMobEffects.BOTTOM_FREEZE.get(), 60));
        world.m_7967_(whirlpool);
        world.m_7967_(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get().m_20615_(world));
        world.m_46597_(pos(0, 63, 3), DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_49966_());
        ((SacrificePedestalBlockEntity) world.m_7702_(pos(0, 63, 3))).getInternalItems().set(0, new ItemStack(Items.f_42526_));
        ItemStack sword = enchanted(Items.f_42383_, DeepborneModEnchantments.CHILLING.get());
        me.m_8061_(EquipmentSlot.MAINHAND, sword);
        // Insanity is applied through the helper, removed, and then added again as a plain
        // 600-tick instance; the two sanity sounds below are expected after this sequence.
        InsanityHelper.applyInsanity(me, 6000, 0);
        me.m_21195_(DeepborneModMobEffects.INSANITY.get());
        me.m_7292_(new MobEffectInstance(DeepborneModMobEffects.INSANITY.get(), 600, 0, false, false));

        mc.tick();
        mc.render(0.5F);

        // Exactly these two sounds, in this order.
        assertEquals("[deepborne:sanity_st, deepborne:sanity_lp]", mc.m_91106_().played().stream()
                .map(sound -> ((AbstractSoundInstance) sound).location().toString()).toList().toString());
        Map<String, Integer> vertices = mc.frameBuffers.buffers().entrySet().stream()
                .collect(Collectors.toMap(e -> e.getKey().name() + " " + e.getKey().texture(), e -> e.getValue().vertexCount(), Integer::sum));
        assertEquals(24, vertices.get("translucent minecraft:textures/atlas/blocks.png"), "the ice box");
        // One quad of 4 vertices for the Chilling glow on the held sword.
        assertEquals(4, vertices.get("entity_translucent deepborne:textures/misc/chilling_glow.png"), "the hand glow");
        assertTrue(vertices.get("entity_cutout_no_cull deepborne:textures/entities/yunshul_shrine.png") > 0);
        assertTrue(vertices.get("entity_cutout_no_cull deepborne:textures/entities/whirlpool.png") > 0);
        // The first item rendered, the pedestal's, is drawn in the GROUND context.
        assertEquals(ItemDisplayContext.GROUND, mc.m_91291_().rendered.get(0).context());
        Map<String, Long> screens = RenderSystem.draws().stream().collect(Collectors.groupingBy(draw -> draw.texture().toString(), Collectors.counting()));
        assertEquals(1, screens.get("deepborne:textures/gui/vignette.png"), "drawn once a frame, not after each HUD element");
        assertEquals(2, screens.get("deepborne:textures/gui/sanity.png"), "the insanity and the shrine's overlay");
        // After the frame, the shader colour must be back to opaque white.
        assertArrayEquals(new float[]{1, 1, 1, 1}, RenderSystem.getShaderColor());
        // Layer 0 of a Chilling sword is tinted 0x7EEDDC.
        assertEquals(0x7EEDDC, mc.getItemColor(sword, 0));

        BlockState stone = DeepborneModBlocks.ENCHANT_STONE.get().m_49966_();
        RandomSource random = RandomSource.m_216335_(3);
        // A fixed seed and 40 calls make the outcome repeatable; a single EnchantParticle is
        // enough to pass.
        for (int i = 0; i < 40; i++) {
            stone.m_60734_().m_214162_(stone, world, pos(0, 63, -3), random);
        }
        assertTrue(world.particles.stream().anyMatch(EnchantParticle.class::isInstance));
    }
}
