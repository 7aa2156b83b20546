// Stand-in for Minecraft 1.20.1's BufferBuilder: counts vertices and keeps the last one's position and colour.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class BufferBuilder implements VertexConsumer {
    private final Vector3f lastPosition = new Vector3f();
    private final Vector4f lastColor = new Vector4f(1.0F);
    private int vertexCount;

    /**
     * Ignores mode and format, unlike Minecraft's begin, which also throws when the buffer is
     * already building.
     */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        vertexCount = 0;
    }

    @Override
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        pose.transformPosition(x, y, z, lastPosition);
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        lastColor.set(r, g, b, a);
        return this;
    }

    @Override
    public void m_5752_() {
        vertexCount++;
    }

    public int vertexCount() {
        return vertexCount;
    }

    public Vector3f lastPosition() {
        return lastPosition;
    }

    public Vector4f lastColor() {
        return lastColor;
    }
}
