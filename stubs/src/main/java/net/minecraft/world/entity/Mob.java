// Stand-in for Minecraft 1.20.1's Mob: AI switch, persistence and despawning.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected int f_21364_;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0);
    }

    /**
     * The no-AI flag is ignored here; the game stores it on the mob.
     */
    public void m_21557_(boolean noAi) {
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    /** A mob that is not persistent goes away when no player is within 128 blocks and it agrees to. */
    public void m_6043_() {
        if (persistenceRequired) {
            return;
        }
        double closest = Double.MAX_VALUE;
        for (Player player : m_9236_().m_6907_()) {
            closest = Math.min(closest, player.m_20280_(this));
        }
        if (closest > 128 * 128 && m_6785_(closest)) {
            m_146870_();
        }
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }
}
