/*
 * Places blocks at one fixed position and exercises them by mining, use and direct block entity
 * calls. The drops helper reads every item entity in the level, so each test counts only what its
 * own steps spawned. The tests cover the enchant stone dropping one random stone item only to a
 * pickaxe, the pedestal's place and take rules and the value of m_6782_, the held item surviving a
 * save and load and dropping on break, and a sided item handler that is invalidated on removal.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.lansaza.deepborne.block.entity.SacrificePedestalBlockEntity;
import net.lansaza.deepborne.init.DeepborneModBlocks;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

/** The enchant stone block's drop and the sacrifice pedestal. */
class BlockTest extends GameTest {
    /**
     * Every test uses this position, and mine() always breaks the block here.
     */
    private final BlockPos at = pos(2, 64, 0);

    private List<ItemStack> drops() {
        // Collects the stack of every item entity in the level, so earlier drops in the same test
        // are counted too.
        return level.getAllEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /** The player mines the block at {@code at} holding the tool, as in survival. */
    private void mine(ItemStack tool) {
        player.m_8061_(EquipmentSlot.MAINHAND, tool);
        player.gameMode.destroyBlock(at);
    }

    @Test
    void enchantStoneMinedWithAPickaxeDropsOneStone() {
        level.m_46597_(at, DeepborneModBlocks.ENCHANT_STONE.get().m_49966_());
        // Mined by hand, nothing drops.
        mine(ItemStack.f_41583_);
        assertTrue(drops().isEmpty(), "by hand");
        level.m_46597_(at, DeepborneModBlocks.ENCHANT_STONE.get().m_49966_());
        // Mined again with a pickaxe, exactly one item appears, and it must be one of the five
        // stone items; which one is random.
        mine(new ItemStack(Items.f_42385_));
        assertEquals(1, drops().size());
        assertTrue(List.of(DeepborneModItems.CHILLING_ENCHANT_STONE.get(), DeepborneModItems.ELASTIC_ENCHANT_STONE.get(),
                DeepborneModItems.GLUTTONY_ENCHANT_STONE.get(), DeepborneModItems.WILD_ENCHANT_STONE.get(),
                DeepborneModItems.VAMPIRISM_ENCHANT_STONE.get()).contains(drops().get(0).m_41720_()));
    }

    private InteractionResult use(BlockState state) {
        // A hit on the top face at the shared position, with a zero hit vector.
        return state.m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, at, false));
    }

    @Test
    void pedestalPlacesTakesAndPasses() {
        level.m_46597_(at, DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_49966_());
        BlockState state = level.m_8055_(at);
        SacrificePedestalBlockEntity pedestal = (SacrificePedestalBlockEntity) level.m_7702_(at);
        // An empty hand on an empty pedestal passes.
        assertEquals(InteractionResult.PASS, use(state), "both empty");
        assertEquals(0, state.m_60734_().m_6782_(state, level, at));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42526_, 3));
        // Placing takes one from a stack of 3, so the pedestal holds 1, the hand keeps 2 and
        // m_6782_ goes from 0 to 15.
        assertEquals(InteractionResult.CONSUME, use(state));
        assertEquals(1, pedestal.getDisplayItem().m_41613_());
        assertEquals(2, player.m_21205_().m_41613_());
        assertEquals(15, state.m_60734_().m_6782_(state, level, at));
        // A hand still holding items while the pedestal is full also passes.
        assertEquals(InteractionResult.PASS, use(state), "both full");
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand takes the item back and leaves the pedestal empty.
        assertEquals(InteractionResult.CONSUME, use(state));
        assertTrue(player.m_21205_().m_150930_(Items.f_42526_) && pedestal.getDisplayItem().m_41619_());
    }

    @Test
    void pedestalKeepsItsItemThroughSaveAndDropsItWhenBroken() {
        level.m_46597_(at, DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_49966_());
        SacrificePedestalBlockEntity pedestal = (SacrificePedestalBlockEntity) level.m_7702_(at);
        pedestal.getInternalItems().set(0, new ItemStack(Items.f_42527_));
        // A new block entity reads the tag the first one writes, as a chunk reload would.
        SacrificePedestalBlockEntity loaded = new SacrificePedestalBlockEntity(at, level.m_8055_(at));
        loaded.m_142466_(pedestal.m_187480_());
        assertTrue(loaded.getDisplayItem().m_150930_(Items.f_42527_));
        mine(new ItemStack(Items.f_42385_));
        // The held item drops first and the block second, each as a single item.
        assertEquals(List.of("1 minecraft:salmon", "1 deepborne:sacrifice_pedestal"), drops().stream().map(ItemStack::toString).toList());
        // After mining, m_58901_ reports true on the original block entity.
        assertTrue(pedestal.m_58901_());
    }

    @Test
    void pedestalItemHandlerWorksPerSideUntilRemoved() {
        level.m_46597_(at, DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_49966_());
        SacrificePedestalBlockEntity pedestal = (SacrificePedestalBlockEntity) level.m_7702_(at);
        LazyOptional<IItemHandler> handler = pedestal.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP);
        // A null side gets no handler; only sided queries do.
        assertFalse(pedestal.getCapability(ForgeCapabilities.ITEM_HANDLER, null).isPresent(), "no side, no handler");
        IItemHandler items = handler.resolve().orElseThrow();
        // Inserting 5 leaves 4, so the slot takes one item.
        assertEquals(4, items.insertItem(0, new ItemStack(Items.f_42526_, 5), false).m_41613_());
        assertTrue(items.extractItem(0, 1, false).m_150930_(Items.f_42526_));
        // Extracting that one item also empties what the pedestal displays.
        assertTrue(pedestal.getDisplayItem().m_41619_());
        level.m_46953_(at, false, player);
        // Removing the block invalidates the LazyOptional obtained earlier.
        assertFalse(handler.isPresent());
    }
}
