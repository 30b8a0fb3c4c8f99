// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
