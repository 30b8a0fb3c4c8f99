// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final MenuSupplier<T> constructor;

    public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) {
        this.constructor = constructor;
    }

    // Every menu type here comes from Forge's factory, which reads the extra data.
    @Override
    public T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData) {
        return ((IContainerFactory<T>) constructor).create(windowId, playerInv, extraData);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
    }
}
