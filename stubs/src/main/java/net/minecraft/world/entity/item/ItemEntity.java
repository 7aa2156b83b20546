// Stand-in for Minecraft 1.20.1's ItemEntity (with Forge's item hook): a dropped stack that falls, floats and ages.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * Moves the stack by a simple step with no collision boxes and never merges nearby stacks, unlike
 * the game.
 */
public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;
    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    public ItemStack m_32055_() {
        return item;
    }

    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    private boolean isWater(double y) {
        return m_9236_().m_6425_(BlockPos.containing(m_20185_(), y, m_20189_())).m_76152_() == Fluids.f_76193_;
    }

    /** Forge asks the item first; then the stack rises in water, falls in air, lands on solid blocks. */
    @Override
    public void m_8119_() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        if (item.m_41720_().onEntityItemUpdate(item, this) || m_213877_()) {
            return;
        }
        double dy = m_20184_().f_82480_;
        boolean inWater = isWater(m_20186_());
        if (inWater) {
            dy = Math.min(dy * 0.99 + 0.0005, 0.06);
        } else if (!m_20068_()) {
            dy -= 0.04;
        }
        double nextY = m_20186_() + dy;
        BlockState below = m_9236_().m_8055_(BlockPos.containing(m_20185_(), nextY, m_20189_()));
        if (inWater && dy > 0 && !isWater(nextY)) {
            // Floats at the surface instead of rising out of the water.
            nextY = Math.floor(nextY) - 0.1;
            dy = 0;
        } else if (dy < 0 && !below.m_60795_() && below.m_60819_().m_76178_()) {
            nextY = Math.floor(nextY) + 1;
            dy = 0;
        }
        m_6034_(m_20185_() + m_20184_().f_82479_, nextY, m_20189_() + m_20184_().f_82481_);
        m_20334_(m_20184_().f_82479_ * 0.98, dy * 0.98, m_20184_().f_82481_ * 0.98);
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        // With Forge the lifespan comes from the item and an expire event can extend it; here it
        // is fixed.
        if (++age >= LIFETIME) {
            m_146870_();
        }
    }
}
