// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
