// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private final Row row;
    private final int column;
    private Collection<ItemStack> displayItems;
    private Collection<ItemStack> displayItemsSearchTab;

    CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
        this.row = builder.row;
        this.column = builder.column;
    }

    public static Builder builder() {
        return new Builder(Row.TOP, 0);
    }


    public Component m_40786_() {
        return displayName;
    }




    // Runs the display items generator; the items it accepts become the tab's contents.
    public void m_269498_(ItemDisplayParameters parameters) {
        ItemDisplayBuilder b = new ItemDisplayBuilder(this);
        displayItemsGenerator.m_257865_(parameters, b);
        displayItems = Collections.unmodifiableList(b.tabContents);
        displayItemsSearchTab = Collections.unmodifiableList(b.searchTabContents);
    }

    // The tab's items; built with default parameters on first call if m_269498_ was not called.
    public Collection<ItemStack> m_260957_() {
        if (displayItems == null) m_269498_(new ItemDisplayParameters(FeatureFlags.f_244332_, false, null));
        return displayItems;
    }




    public enum Row {
        TOP,
        BOTTOM
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS,
        PARENT_TAB_ONLY,
        SEARCH_TAB_ONLY
    }

    public enum Type {
        CATEGORY,
        INVENTORY,
        HOTBAR,
        SEARCH
    }

    public record ItemDisplayParameters(FeatureFlagSet f_268709_, boolean f_268429_, HolderLookup.Provider f_268485_) {
        public FeatureFlagSet enabledFeatures() {
            return f_268709_;
        }


    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);


        default void m_246326_(ItemLike item) {
            m_246267_(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }



    }

    static class ItemDisplayBuilder implements Output {
        final List<ItemStack> tabContents = new ArrayList<>();
        final List<ItemStack> searchTabContents = new ArrayList<>();
        private final CreativeModeTab tab;

        ItemDisplayBuilder(CreativeModeTab tab) {
            this.tab = tab;
        }

        @Override
        public void m_246267_(ItemStack stack, TabVisibility visibility) {
            if (stack.m_41613_() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
            List<ItemStack> check = visibility == TabVisibility.SEARCH_TAB_ONLY ? searchTabContents : tabContents;
            for (ItemStack s : check) {
                if (ItemStack.m_150942_(s, stack)) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + tab.m_40786_().getString());
                }
            }
            if (visibility != TabVisibility.SEARCH_TAB_ONLY) tabContents.add(stack);
            if (visibility != TabVisibility.PARENT_TAB_ONLY) searchTabContents.add(stack);
        }
    }

    public static class Builder {
        private final Row row;
        private final int column;
        private Component displayName = Component.m_237119_();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (p, o) -> {
        };
        private Type type = Type.CATEGORY;

        public Builder(Row row, int column) {
            this.row = row;
            this.column = column;
        }

        public Builder m_257941_(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }




        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
