// Stand-in for Minecraft 1.20.1's MinecraftServer: one overworld that ticks, players that can join.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(long seed) {
        this.overworld = new ServerLevel(this, seed);
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    /**
     * Not in Minecraft's server, which adds players through its player list.
     */
    public ServerPlayer addPlayer(String name, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        player.m_6034_(x, y, z);
        overworld.m_7967_(player);
        return player;
    }

    public void tick() {
        overworld.tick();
    }
}
