// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.flag;

// No feature is ever switched off here.
public final class FeatureFlagSet {
}
