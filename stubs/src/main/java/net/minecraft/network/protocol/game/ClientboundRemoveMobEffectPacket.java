// Stand-in for Minecraft 1.20.1's ClientboundRemoveMobEffectPacket: which effect leaves which entity.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffect;

public record ClientboundRemoveMobEffectPacket(int entityId, MobEffect effect) implements Packet<ClientGamePacketListener> {
}
