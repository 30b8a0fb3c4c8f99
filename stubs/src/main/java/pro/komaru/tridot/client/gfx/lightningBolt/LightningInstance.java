// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.lightningBolt;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.phys.Vec3;

// A drawn bolt asks for a lightning buffer, as the game's bolts do; nothing is written to it.
public class LightningInstance {
    public final LightningBuilder builder;
    public int age;

    LightningInstance(LightningBuilder builder) {
        this.builder = builder;
    }

    public int getLifetime() {
        return builder.lifetime;
    }

    public void tick() {
        age++;
    }

    public void renderTick(PoseStack poseStack, MultiBufferSource buffer) {
        buffer.m_6299_(RenderType.m_110502_());
    }

    public static class LightningBuilder {
        private int lifetime = 20;

        /**
         * The color here, the scale below and the end points given to build are ignored; only the
         * lifetime is kept, 20 unless set.
         */
        public LightningBuilder setColor(Col color) {
            return this;
        }

        public LightningBuilder setScaleModifier(float scaleModifier) {
            return this;
        }

        public LightningBuilder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public LightningInstance build(Vec3 start, Vec3 end) {
            return new LightningInstance(this);
        }
    }
}
