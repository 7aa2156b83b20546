// Stand-in for Minecraft 1.20.1's RenderSystem: no GL, keeps the state that was set and a list of draws.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    /** One finished draw: the shader texture and colour at that moment and how many vertices it had. */
    public record Draw(ResourceLocation texture, float[] color, int vertices) {
    }

    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static final List<Draw> draws = new ArrayList<>();
    private static ShaderInstance shader;
    private static boolean blend;
    private static boolean depthTest;

    private RenderSystem() {
    }

    public static void setShader(Supplier<ShaderInstance> supplier) {
        shader = supplier.get();
    }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) {
        // A unit outside 0 to 11 throws here; Minecraft ignores it.
        shaderTextures[unit] = texture;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    /**
     * Empty here; Minecraft sets the blend function to source alpha and one minus source alpha.
     */
    public static void defaultBlendFunc() {
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static ShaderInstance getShader() {
        return shader;
    }

    public static float[] getShaderColor() {
        return shaderColor.clone();
    }

    public static ResourceLocation getShaderTexture(int unit) {
        return shaderTextures[unit];
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    public static boolean isDepthTestEnabled() {
        return depthTest;
    }

    /** Every draw since the start (or since the host cleared the list). */
    public static List<Draw> draws() {
        return draws;
    }

    public static void recordDraw(int vertices) {
        draws.add(new Draw(shaderTextures[0], shaderColor.clone(), vertices));
    }
}
