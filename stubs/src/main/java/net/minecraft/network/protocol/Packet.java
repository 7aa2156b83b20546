// Stand-in for Minecraft 1.20.1's Packet: a message for the other side (no network here).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
