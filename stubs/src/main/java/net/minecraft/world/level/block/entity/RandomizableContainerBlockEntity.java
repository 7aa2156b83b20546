// Stand-in for Minecraft 1.20.1's RandomizableContainerBlockEntity: a container over getItems() with an optional loot table.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BaseContainerBlockEntity {
    protected String f_59605_;

    protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    protected abstract NonNullList<ItemStack> m_7086_();

    protected abstract void m_6520_(NonNullList<ItemStack> items);

    protected boolean m_59631_(CompoundTag tag) {
        f_59605_ = tag.m_128441_("LootTable") ? tag.m_128461_("LootTable") : null;
        return f_59605_ != null;
    }

    protected boolean m_59634_(CompoundTag tag) {
        if (f_59605_ == null) {
            return false;
        }
        tag.m_128359_("LootTable", f_59605_);
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Unlike the game, no slot access here first rolls the loot table into the items.
        return m_7086_().get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack taken = ContainerHelper.m_18969_(m_7086_(), slot, amount);
        if (!taken.m_41619_()) {
            m_6596_();
        }
        return taken;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The game also cuts the stack down to the container's stack limit, which this stub does
        // not do.
        m_7086_().set(slot, stack);
        m_6596_();
    }

}
