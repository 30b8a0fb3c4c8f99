// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom;

import java.util.Map;

public class EntityModelSet {
    private Map<ModelLayerLocation, net.minecraft.client.model.geom.builders.LayerDefinition> roots;

    public ModelPart m_171103_(ModelLayerLocation layer) {
        if (roots == null) roots = LayerDefinitions.m_171110_();
        net.minecraft.client.model.geom.builders.LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.m_171564_();
    }

    public void reload() {
        roots = LayerDefinitions.m_171110_();
    }
}
