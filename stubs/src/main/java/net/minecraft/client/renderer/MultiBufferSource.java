// Stand-in for Minecraft 1.20.1's MultiBufferSource: hands out one counting builder per render type.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();

        @Override
        public BufferBuilder m_6299_(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, type -> new BufferBuilder());
        }

        /** The builders handed out so far, by render type. */
        public Map<RenderType, BufferBuilder> buffers() {
            return buffers;
        }
    }
}
