// Stand-in for the game: opens a menu on the server, then its menu and screen on that player's client.
package net.minecraftforge.network;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int nextId = 1;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Ids never wrap here; the game cycles menu ids through 1 to 100.
        int id = nextId++;
        AbstractContainerMenu menu = provider.m_7208_(id, player.inventory, player);
        player.f_36096_ = menu;
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.m_130064_(pos);
        Player client = player.client;
        client.f_36096_ = menu.type.factory.create(id, client.inventory, data);
        MenuScreens.open(client, provider.m_5446_());
    }
}
