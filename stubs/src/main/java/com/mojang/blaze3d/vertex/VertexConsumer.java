// Stand-in for Minecraft 1.20.1's VertexConsumer: only what the mod calls; attributes other than position and colour are dropped.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z);

    VertexConsumer m_85950_(float r, float g, float b, float a);

    void m_5752_();

    /**
     * These defaults only return this, while Minecraft's vertex builders write each of these
     * values into the vertex data.
     */
    default VertexConsumer m_7421_(float u, float v) {
        return this;
    }

    default VertexConsumer m_7122_(int u, int v) {
        return this;
    }

    default VertexConsumer m_86008_(int overlay) {
        return this;
    }

    default VertexConsumer m_7120_(int u, int v) {
        return this;
    }

    default VertexConsumer m_85969_(int packedLight) {
        return this;
    }

    default VertexConsumer m_5601_(float x, float y, float z) {
        return this;
    }

    default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
        return this;
    }
}
