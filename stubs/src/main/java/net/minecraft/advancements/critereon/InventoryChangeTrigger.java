// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger {
    // Recipe unlock criteria; no advancement is written, so it holds nothing.
    public static class TriggerInstance implements CriterionTriggerInstance {
        public static TriggerInstance m_43199_(ItemLike... items) {
            return new TriggerInstance();
        }
    }
}
