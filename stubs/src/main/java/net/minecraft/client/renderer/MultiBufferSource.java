// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return new BufferBuilder(0);
        }

        /**
         * Draws nothing here, unlike Minecraft, which draws the batched buffers and clears them.
         */
        public void m_109911_() {
        }
    }
}
