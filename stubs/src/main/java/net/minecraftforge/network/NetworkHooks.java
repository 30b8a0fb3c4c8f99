// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    // Spawn packets to clients are not modelled (no client connection in the stand-in).
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return null;
    }

    // The server menu, then what the client does on the open-container packet (the position as
    // its extra data): its menu from the type and that data, and the screen registered for the type.
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        if (player.f_36096_ != player.f_36095_) player.m_6915_();
        int windowId = player.f_36096_.f_38840_ % 100 + 1;
        AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
        if (menu == null) return;
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        player.f_36096_ = menu;
        openClient(menu.m_6772_(), windowId, player.m_150109_(), extraData, containerSupplier.m_5446_());
    }

    private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, int windowId, Inventory inv, FriendlyByteBuf data, Component title) {
        T clientMenu = type.create(windowId, inv, data);
        if (clientMenu == null) return;
        MenuScreens.getScreenFactory(type, Minecraft.m_91087_(), windowId, title)
                .ifPresent(f -> Minecraft.m_91087_().m_91152_(f.m_96214_(clientMenu, inv, title)));
    }
}
