// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.flag;

public interface FeatureElement {
    default FeatureFlagSet m_245183_() {
        return FeatureFlags.f_244332_;
    }

}
