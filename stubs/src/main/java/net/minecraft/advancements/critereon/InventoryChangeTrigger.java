// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryChangeTrigger {
    static final ResourceLocation f_43145_ = new ResourceLocation("inventory_changed");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final List<Item> items;

        TriggerInstance(List<Item> items) {
            this.items = items;
        }

        // The player has any of the given items in the inventory.
        public static TriggerInstance m_43199_(ItemLike... items) {
            List<Item> list = new ArrayList<>();
            for (ItemLike item : items) {
                list.add(item.m_5456_());
            }
            return new TriggerInstance(List.copyOf(list));
        }

        @Override
        public ResourceLocation m_7294_() {
            return f_43145_;
        }

        @Override
        public JsonObject conditionsJson() {
            JsonObject conditions = new JsonObject();
            JsonArray predicates = new JsonArray();
            for (Item item : items) {
                JsonObject predicate = new JsonObject();
                JsonArray ids = new JsonArray();
                ids.add(String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
                predicate.add("items", ids);
                predicates.add(predicate);
            }
            conditions.add("items", predicates);
            return conditions;
        }
    }
}
