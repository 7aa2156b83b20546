/*
 * Keeps a single item slot and exposes it three ways: through the container overrides, through
 * Forge item-handler capabilities that SidedInvWrapper builds once per side in the constructor,
 * and through getInternalItems and getDisplayItem, which return the live list and its slot 0. The
 * handler array is created once and invalidated as a whole in m_7651_. When m_6596_ runs, it also
 * calls m_7260_ on f_58857_. getUpdatePacket and m_5995_ build their packet and tag from this
 * block entity.
 */
package net.lansaza.deepborne.block.entity;

import javax.annotation.Nullable;

import net.lansaza.deepborne.init.DeepborneModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class SacrificePedestalBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
    /**
     * Exactly one slot. m_6643_ also reports 1 and the index checks below accept only index 0, so
     * the list size and those checks must change together.
     */
    private NonNullList<ItemStack> stacks = NonNullList.m_122780_(1, ItemStack.f_41583_);
    /**
     * Holds one LazyOptional per Direction, ordered like Direction.values(), so getCapability can
     * index it by side.ordinal().
     */
    private final LazyOptional<? extends IItemHandler>[] handlers;

    public SacrificePedestalBlockEntity(BlockPos pos, BlockState state) {
        super(DeepborneModBlockEntities.SACRIFICE_PEDESTAL.get(), pos, state);
        this.handlers = SidedInvWrapper.create(this, Direction.values());
    }

    @Override
    protected NonNullList<ItemStack> m_7086_() {
        return this.stacks;
    }

    @Override
    protected void m_6520_(NonNullList<ItemStack> items) {
        // Replaces the list reference outright, so a list obtained earlier from getInternalItems
        // no longer reflects this container.
        this.stacks = items;
    }

    /**
     * Returns the live list, not a copy, and writes made through it do not call m_6596_.
     */
    public NonNullList<ItemStack> getInternalItems() {
        return this.stacks;
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // If m_59631_ returns false for the tag, the list is rebuilt as m_6643_() (one)
        // ItemStack.f_41583_ entries before ContainerHelper.m_18980_ receives it, so nothing from
        // the previous list carries over.
        if (!this.m_59631_(tag)) {
            this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        }
        ContainerHelper.m_18980_(tag, this.stacks);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // The list is passed to ContainerHelper.m_18973_ only when m_59634_ returns false for the
        // tag.
        if (!this.m_59634_(tag)) {
            ContainerHelper.m_18973_(tag, this.stacks);
        }
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public CompoundTag m_5995_() {
        return this.m_187480_();
    }

    public int m_6643_() {
        return 1;
    }

    public boolean m_7983_() {
        // Checks only slot 0, which is the whole inventory.
        return this.stacks.get(0).m_41619_();
    }

    public Component m_6820_() {
        return Component.m_237113_("sacrifice_pedestal");
    }

    public int m_6893_() {
        return 1;
    }

    public AbstractContainerMenu m_6555_(int id, Inventory inv) {
        return ChestMenu.m_39234_(id, inv);
    }

    public Component m_5446_() {
        return Component.m_237113_("Sacrifice Pedestal");
    }

    /**
     * The stack argument is ignored, so any item is accepted in slot 0.
     */
    public boolean m_7013_(int index, ItemStack stack) {
        return index == 0;
    }

    /**
     * Every side gets the same single slot, so the per-side wrappers all reach slot 0.
     */
    public int[] m_7071_(Direction side) {
        return new int[]{0};
    }

    public boolean m_7155_(int index, ItemStack stack, @Nullable Direction side) {
        return index == 0;
    }

    /**
     * Returns true for every slot, stack and side, so extraction is never refused here.
     */
    public boolean m_7157_(int index, ItemStack stack, Direction side) {
        return true;
    }

    public ItemStack getDisplayItem() {
        return this.stacks.get(0);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // A null side falls through to super, so only face-specific queries get the wrapped
        // handlers.
        if (!this.f_58859_ && side != null && cap == ForgeCapabilities.ITEM_HANDLER) {
            return this.handlers[side.ordinal()].cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Each per-side handler is invalidated, so holders of those LazyOptionals stop being
        // served by this container.
        for (LazyOptional<? extends IItemHandler> h : this.handlers) {
            h.invalidate();
        }
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Skipped when f_58857_ is null; otherwise m_7260_ gets f_58858_ and the same m_58900_()
        // state in both state positions.
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public Packet m_58483_() {
        // Delegates to getUpdatePacket, so both methods return the same kind of packet.
        return getUpdatePacket();
    }
}
