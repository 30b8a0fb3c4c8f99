// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

public final class ForgeCapabilities {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>();
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>();
}
