// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle;

import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.gfx.particle.type.ScreenParticleType;
import pro.komaru.tridot.client.render.gui.particle.ScreenParticleHolder;

// Particles are not drawn, so the builder keeps nothing.
public class ScreenParticleBuilder {
    public static ScreenParticleBuilder create(ScreenParticleType type, ScreenParticleHolder target) {
        return new ScreenParticleBuilder();
    }

    public ScreenParticleBuilder setLifetime(int lifetime) { return this; }
    public ScreenParticleBuilder setScaleData(GenericParticleData data) { return this; }
    public ScreenParticleBuilder setTransparencyData(GenericParticleData data) { return this; }
    public ScreenParticleBuilder setColorData(ColorParticleData data) { return this; }
    public ScreenParticleBuilder randomVelocity(double x, double y) { return this; }
    public ScreenParticleBuilder randomOffset(double x, double y) { return this; }
    /**
     * Nothing is spawned here, unlike Tridot; the count is ignored.
     */
    public ScreenParticleBuilder repeatOnStack(double x, double y, int count) { return this; }
}
