// Stand-in for Forge 47's SidedInvWrapper: one side of a WorldlyContainer as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class SidedInvWrapper implements IItemHandler {
    private final WorldlyContainer inv;
    private final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandler>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandler>[] handlers = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) {
            Direction side = sides[i];
            handlers[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
        }
        return handlers;
    }

    private int slot(int index) {
        // An index past the side's slots throws here; Forge's wrapper maps it to no slot, giving
        // an empty stack or leaving the item unmoved.
        return inv.m_7071_(side)[index];
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        return inv.m_8020_(slot(index));
    }

    @Override
    public int getSlotLimit(int index) {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int index, ItemStack stack) {
        return inv.m_7155_(slot(index), stack, side) && inv.m_7013_(slot(index), stack);
    }

    /** Puts what fits into the slot and returns the rest. */
    @Override
    public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(index, stack)) {
            return stack;
        }
        ItemStack present = getStackInSlot(index);
        if (!present.m_41619_() && present.m_41720_() != stack.m_41720_()) {
            return stack;
        }
        int limit = Math.min(getSlotLimit(index), stack.m_41741_()) - present.m_41613_();
        int moved = Math.min(limit, stack.m_41613_());
        if (moved <= 0) {
            return stack;
        }
        if (!simulate) {
            ItemStack placed = stack.m_41777_();
            placed.m_41764_(present.m_41613_() + moved);
            inv.m_6836_(slot(index), placed);
        }
        ItemStack rest = stack.m_41777_();
        rest.m_41764_(stack.m_41613_() - moved);
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public ItemStack extractItem(int index, int amount, boolean simulate) {
        ItemStack present = getStackInSlot(index);
        if (amount <= 0 || present.m_41619_() || !inv.m_7157_(slot(index), present, side)) {
            return ItemStack.f_41583_;
        }
        if (simulate) {
            ItemStack copy = present.m_41777_();
            copy.m_41764_(Math.min(amount, present.m_41613_()));
            return copy;
        }
        return inv.m_7407_(slot(index), amount);
    }
}
