// Stand-in for Minecraft 1.20.1's ShaderInstance: only its name.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
