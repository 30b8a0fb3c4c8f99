// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle;

import java.util.function.Consumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import pro.komaru.tridot.client.gfx.particle.behavior.TrailParticleBehavior;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.gfx.particle.type.GenericParticleType;

// Particles are not drawn, so the builder keeps nothing.
public class ParticleBuilder {
    public static ParticleBuilder create(GenericParticleType type) {
        return new ParticleBuilder();
    }

    public ParticleBuilder setLifetime(int lifetime) { return this; }
    public ParticleBuilder setScaleData(GenericParticleData data) { return this; }
    public ParticleBuilder setTransparencyData(GenericParticleData data) { return this; }
    public ParticleBuilder setColorData(ColorParticleData data) { return this; }
    public ParticleBuilder setRenderType(RenderType renderType) { return this; }
    public ParticleBuilder setBehavior(TrailParticleBehavior behavior) { return this; }
    public ParticleBuilder addTickActor(Consumer<GenericParticle> actor) { return this; }
    public ParticleBuilder setGravity(float gravity) { return this; }
    public ParticleBuilder randomVelocity(double x, double y, double z) { return this; }
    public ParticleBuilder enablePhysics() { return this; }
    public ParticleBuilder disablePhysics() { return this; }

    /**
     * Spawning adds no particle here, unlike Tridot, so nothing set above has any effect.
     */
    public ParticleBuilder spawn(Level level, double x, double y, double z) { return this; }
    public ParticleBuilder spawnVoxelShape(Level level, Vec3 pos, VoxelShape shape, int max, float chance) { return this; }
}
