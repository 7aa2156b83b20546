/*
 * Builds the shrine mob either from a client spawn packet or from its entity type; both paths end
 * in the type constructor, which sets a field to 0 and makes two setup calls. Overrides then
 * return false for every distance and every damage request, and the attribute builder starts from
 * Mob's base and overrides two values.
 */
package net.lansaza.deepborne.entity;

import net.lansaza.deepborne.init.DeepborneModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The shrine the Yun Shul structure places: it has no AI, never despawns and takes no damage, so
 * only the Shrine Remove item takes it away.
 */
public class ShrineOfYunShulEntity extends Monster {
    /**
     * The packet's contents are not read: the type always comes from the registry object, so this
     * only works once entity registration has run.
     */
    public ShrineOfYunShulEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get(), world);
    }

    public ShrineOfYunShulEntity(EntityType<ShrineOfYunShulEntity> type, Level world) {
        super(type, world);
        f_21364_ = 0;
        m_21557_(true);
        m_21530_();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawn packet lets the client rebuild the entity through the packet constructor
        // above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // False for any distance, however far away the nearest player is.
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        // Returns false for every source and amount without calling super, so none of Monster's
        // damage handling runs.
        return false;
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's base builder and sets two attributes, one to 0 and one to 1.
        return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0).m_22268_(Attributes.f_22276_, 1);
    }
}
