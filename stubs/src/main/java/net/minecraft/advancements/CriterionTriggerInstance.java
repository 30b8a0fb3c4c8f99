// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation m_7294_();

    // The criterion's "conditions" object as an advancement file holds it.
    JsonObject conditionsJson();
}
