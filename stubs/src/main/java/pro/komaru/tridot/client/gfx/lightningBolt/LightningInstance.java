// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.lightningBolt;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.phys.Vec3;

// Bolts are not drawn; only their age counts.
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
    }

    public static class LightningBuilder {
        private int lifetime = 20;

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
