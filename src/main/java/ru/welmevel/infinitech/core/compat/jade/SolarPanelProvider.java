/*
 * Adds the solar panel's descriptive lines to the Jade tooltip. It builds a one-item stack of the
 * looked-at block and gathers text into a list through that block's item. It then inserts the
 * lines, or a single hint line, just below the tooltip's first line.
 */
package ru.welmevel.infinitech.core.compat.jade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.api.ui.IElementHelper;

public enum SolarPanelProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {


    /**
     * One shared instance, so ModPlugin registers the same object on both the common and client
     * side.
     */
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        // Only SolarPanelTile block entities get extra lines; any other block leaves the tooltip
        // unchanged.
        if (accessor.getBlockEntity() instanceof SolarPanelTile){
            IElementHelper helper = tooltip.getElementHelper();
            List<Component> components = new ArrayList<>();
            ItemStack stack = new ItemStack(accessor.getBlock());
            // Passes a null level and the default flag, and collects the resulting lines in
            // components.
            accessor.getBlock().m_5456_().m_7373_(stack, null, components, TooltipFlag.Default.f_256752_);

            // blank spacer line; the lines below are inserted above it at index 1
            tooltip.add(1, Component.m_237113_("                                     "));
            // Each insert at index 1 pushes earlier ones down, so reversing first keeps the
            // original order: [A,B] reversed is [B,A]; inserting B then A at 1 gives [first, A, B,
            // spacer].
            if (Screen.m_96638_()){
                Collections.reverse(components);
                for (Component comp : components){
                    tooltip.add(1, helper.text(comp));
                }
            } else {
                // When the Screen check is false, only this hint line sits above the spacer.
                tooltip.add(1, helper.text(Component.m_237113_("Нажмите SHIFT для подробностей")));
            }
        }
    }

    @Override
    public ResourceLocation getUid() {
        return ModPlugin.SOLAR_PANEL;
    }

    @Override
    public void appendServerData(CompoundTag compoundTag, BlockAccessor blockAccessor) {

    }
}
