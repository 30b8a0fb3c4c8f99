// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() {
        return FeatureFlagSet.m_246902_();
    }
}
