// Stand-in for Forge 47's PlayMessages: the spawn message of a modded entity (no network, so it carries nothing).
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public final class PlayMessages {
    private PlayMessages() {
    }

    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        public SpawnEntity(Entity entity) {
        }

    }
}
