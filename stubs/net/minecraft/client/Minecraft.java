// Stand-in for the game: the client: whose screen is open, one at a time in this JVM.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    public static Player player;
    public static AbstractContainerScreen<?> screen;
}
