// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.client.ForgeHooksClient;

public class EntityModelSet {
    /**
     * Unknown layers throw NullPointerException here, IllegalArgumentException in Minecraft.
     */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        ForgeHooksClient.loadLayerDefinitions(roots);
        return roots.get(layer).m_171564_();
    }
}
