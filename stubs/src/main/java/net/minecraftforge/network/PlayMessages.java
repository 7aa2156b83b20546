// Stand-in for Forge 47's PlayMessages: the spawn message of a modded entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public final class PlayMessages {
    private PlayMessages() {
    }

    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final int entityId;
        private final Vec3 position;

        public SpawnEntity(Entity entity) {
            this.type = entity.m_6095_();
            this.entityId = entity.m_19879_();
            this.position = entity.m_20182_();
        }

        public EntityType<?> getType() {
            return type;
        }

        public int getEntityId() {
            return entityId;
        }

        public Vec3 getPosition() {
            return position;
        }
    }
}
