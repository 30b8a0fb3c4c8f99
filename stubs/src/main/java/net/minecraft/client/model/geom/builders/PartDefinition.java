// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose partPose) {
        return new PartDefinition();
    }
}
