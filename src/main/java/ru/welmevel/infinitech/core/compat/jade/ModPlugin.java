/*
 * Connects the solar panel tooltip to Jade. The common-side hook registers SolarPanelProvider as
 * the data provider for SolarPanelTile block entities, and the client-side hook registers the same
 * instance as the tooltip component for SolarPanelBlock.
 */
package ru.welmevel.infinitech.core.compat.jade;

import net.minecraft.resources.ResourceLocation;

import ru.welmevel.infinitech.registries.block.SolarPanelBlock;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class ModPlugin implements IWailaPlugin {
    /**
     * Returned by SolarPanelProvider.getUid, so both registrations share this one identifier.
     */
    public static final ResourceLocation SOLAR_PANEL = new ResourceLocation("infinitech", "solar_panel");

    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerBlockDataProvider(SolarPanelProvider.INSTANCE, SolarPanelTile.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerBlockComponent(SolarPanelProvider.INSTANCE, SolarPanelBlock.class);
    }
}
