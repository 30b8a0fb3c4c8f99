// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.lightningBolt;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.phys.Vec3;

public class LightningInstance {
    public final LightningBuilder builder;
    public final Vec3 start, end;
    public int age;

    public LightningInstance(LightningBuilder builder, Vec3 start, Vec3 end) {
        this.builder = builder;
        this.start = start;
        this.end = end;
    }

    public int getLifetime() {
        return builder.lifetime;
    }

    public void tick() {
        age++;
    }

    public void renderTick(PoseStack poseStack, MultiBufferSource buffer) {
    }

    public static class LightningBuilder {
        public Col color = Col.white;
        public float scaleModifier = 1f;
        public int lifetime = 20;

        public LightningBuilder setColor(Col color) {
            this.color = color;
            return this;
        }

        public LightningBuilder setScaleModifier(float scaleModifier) {
            this.scaleModifier = scaleModifier;
            return this;
        }

        public LightningBuilder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public LightningInstance build(Vec3 start, Vec3 end) {
            return new LightningInstance(this, start, end);
        }
    }
}
