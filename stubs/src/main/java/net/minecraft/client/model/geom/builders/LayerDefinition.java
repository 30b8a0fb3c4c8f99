// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    public ModelPart m_171564_() {
        return new ModelPart();
    }

    /**
     * Mesh and texture size are ignored.
     */
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) {
        return new LayerDefinition();
    }
}
