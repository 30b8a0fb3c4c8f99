// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.effect;

public class MobEffect {
}
