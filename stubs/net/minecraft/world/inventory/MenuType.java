// Stand-in for the game: a kind of menu; its factory builds the client's menu from the opening buffer.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public final Factory<T> factory;

    public MenuType(Factory<T> factory) {
        this.factory = factory;
    }

    public interface Factory<T> {
        T create(int windowId, Inventory inventory, FriendlyByteBuf data);
    }
}
