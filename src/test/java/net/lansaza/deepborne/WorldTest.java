/*
 * Checks the mod's effect on the world: loot added to vanilla chest tables, the whirlpool's pull,
 * fish sacrifice and lifetime, and the shrine structure's placement, layout and entities. The
 * structure tests locate the shrine from the origin, generate the chunks around it, then read its
 * pieces back block by block.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import com.mojang.datafixers.util.Pair;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.loot.LootModifierManager;
import org.junit.jupiter.api.Test;

/** Loot, the whirlpool, and the shrine structure in the world. */
class WorldTest extends GameTest {
    @Test
    void oceanChestLootGetsOneTome() {
        List<ItemStack> ruin = LootModifierManager.roll(new ResourceLocation("chests/underwater_ruin_big"), level.m_213780_());
        assertEquals(1, ruin.size());
        assertTrue(ruin.get(0).m_150930_(DeepborneModItems.MOONSEYE_TOME.get()));
        assertTrue(LootModifierManager.roll(new ResourceLocation("chests/village/village_weaponsmith"), level.m_213780_()).isEmpty());
    }

    private ItemEntity drop(ItemStack stack, double x) {
        // Items drop at y 64 and z 0.5, in line with the whirlpool; only x varies.
        ItemEntity item = new ItemEntity(level, x, 64, 0.5, stack);
        level.m_7967_(item);
        return item;
    }

    @Test
    void whirlpoolPullsAndRewardsASacrificeOfFish() {
        WhirlpoolEntity whirlpool = new WhirlpoolEntity(DeepborneModEntities.WHIRLPOOL.get(), level);
        whirlpool.m_6034_(0.5, 64, 0.5);
        level.m_7967_(whirlpool);
        // The player stands 3 blocks east of the whirlpool, at the same height.
        player.m_6034_(3.5, 64, 0.5);
        assertFalse(whirlpool.m_6469_(player.m_269291_().m_269075_(player), 100.0F));
        tick(100);
        assertTrue(player.m_20184_().f_82480_ < 0, "pulled down");
        ItemEntity stone = drop(new ItemStack(Items.f_42385_), 1.5);
        // The cod land in the centre and the stone a block away. After one tick the cod are taken
        // and the stone stays, so only fish count.
        ItemEntity cod = drop(new ItemStack(Items.f_42526_, 13), 0.5);
        tick(1);
        assertTrue(cod.m_213877_());
        assertFalse(stone.m_213877_(), "not a fish");
        // A sacrifice gives the player a full 6000-tick insanity.
        assertEquals(6000, player.m_21124_(DeepborneModMobEffects.INSANITY.get()).m_19557_());
        assertTrue(player.actionBar.get(0).getString().matches(".*the (Bursting Anglerfish|Flayed Mackerel|Manyeyed Mackerel|Perished Loosejaw)\\."));
        // The whole stack of 13 cod yields a single reward fish entity.
        assertEquals(2, level.getAllEntities().stream().filter(ItemEntity.class::isInstance).count(), "the stone and a reward fish");
    }

    @Test
    void whirlpoolDespawnsAfterItsLifetime() {
        WhirlpoolEntity whirlpool = new WhirlpoolEntity(DeepborneModEntities.WHIRLPOOL.get(), level);
        level.m_7967_(whirlpool);
        // The whirlpool survives 6000 ticks before the save and 5999 after, and the next tick
        // removes it. That is 12000 ticks in all, counted across the save.
        tick(6000);
        // The world is saved and loaded again: the whirlpool keeps its age.
        WhirlpoolEntity loaded = new WhirlpoolEntity(DeepborneModEntities.WHIRLPOOL.get(), level);
        loaded.m_20258_(whirlpool.m_20240_(new CompoundTag()));
        // The first whirlpool is discarded before the copy is added, so only the loaded one ages.
        whirlpool.m_146870_();
        level.m_7967_(loaded);
        tick(5999);
        assertFalse(loaded.m_213877_());
        tick(1);
        assertTrue(loaded.m_213877_());
    }

    @Test
    void shrineNeverStartsNearTheOrigin() {
        Structure shrine = level.m_9598_().m_175515_(Registries.f_256944_).m_7745_(new ResourceLocation("deepborne", "yunshulshrine"));
        // Chunk (66, 66) starts at block (1056, 1056), about 1493 from the origin, and gives no
        // start. Chunk (94, 0) starts at 1504 and does. Together they bracket the 1500 bound
        // checked below.
        assertEquals(Optional.empty(), shrine.m_214086_(new Structure.GenerationContext(new ChunkPos(66, 66), RandomSource.m_216335_(1), 1)));
        assertTrue(shrine.m_214086_(new Structure.GenerationContext(new ChunkPos(94, 0), RandomSource.m_216335_(1), 1)).isPresent());
    }

    @Test
    void generatedShrineHasItsPlatformShrineAndPedestals() {
        level.setBiomes(p -> ItemTest.DEEP_OCEAN);
        Registry<Structure> structures = level.m_9598_().m_175515_(Registries.f_256944_);
        ResourceKey<Structure> key = ResourceKey.m_135785_(Registries.f_256944_, new ResourceLocation("deepborne", "yunshulshrine"));
        // The holder set contains only the shrine, so the pair's position is the shrine's nearest
        // start from the origin.
        Pair<BlockPos, Holder<Structure>> found = level.m_7726_().m_8481_().m_223037_(level, HolderSet.m_205809_(structures.m_246971_(key)), pos(0, 64, 0), 50, false);
        BlockPos center = found.getFirst();
        assertTrue(Math.hypot(center.m_123341_(), center.m_123343_()) >= 1500);
        ChunkPos chunk = new ChunkPos(center);
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                // A 5 by 5 block of chunks reaches at least 32 blocks each way from the centre.
                // That covers the pedestals at 17, the slab at 25 and the spike out to 31.
                level.generateChunk(new ChunkPos(chunk.f_45578_ + x, chunk.f_45579_ + z));
            }
        }
        assertTrue(level.m_8055_(center).m_60713_(Blocks.f_50752_));
        List<Entity> shrines = level.getAllEntities().stream().filter(ShrineOfYunShulEntity.class::isInstance).toList();
        // Exactly one shrine entity, standing one block above the centre.
        assertEquals(List.of(center.m_7494_()), shrines.stream().map(Entity::m_20183_).toList());
        // Math.round(17 * cos 240°) is -9: the cosine comes out a hair below -0.5.
        for (BlockPos pedestal : List.of(center.m_7918_(17, 1, 0), center.m_7918_(-8, 1, 15), center.m_7918_(-9, 1, -15))) {
            // At 120° the x offset rounds to -8, and 17 sin 120°, about 14.7, rounds to 15. At
            // 240° z is about -14.7, giving -15.
            assertTrue(level.m_7702_(pedestal) instanceof SacrificePedestalBlockEntity, pedestal.toString());
        }
        assertTrue(level.m_8055_(center.m_7918_(25, 0, 0)).m_61143_(BlockStateProperties.f_61362_), "a waterlogged floor slab");
        // The spike at angle 0 lies across a chunk border (z = 0): the chunks on each side build matching halves.
        for (int y = 1; y < 19; y++) {
            for (int x = 16; x < 32; x++) {
                // Each check compares z = -1 with z = 1 for x 16 to 31 and y 1 to 18, so both
                // sides must hold equal block states.
                assertEquals(level.m_8055_(center.m_7918_(x, y, -1)), level.m_8055_(center.m_7918_(x, y, 1)), x + " " + y);
            }
        }
        tick(10);
        assertFalse(shrines.get(0).m_213877_(), "the shrine stays without players near");
        for (int x = -2; x <= 2; x++) {
            // After these five chunks are generated, the only entity with x within 100 of zero is
            // the player.
            level.generateChunk(new ChunkPos(x, 0));
        }
        assertEquals(List.of(player), level.getAllEntities().stream().filter(e -> Math.abs(e.m_20185_()) < 100).toList());
    }
}
