// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.render.gui.particle;

public class ScreenParticleHolder {
}
