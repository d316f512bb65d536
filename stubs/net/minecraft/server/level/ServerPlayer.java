// Stand-in for the game: a player on the server, with the player of its own client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Player client;

    public ServerPlayer(String name) {
        super(new Level(false), name);
        this.client = new Player(new Level(true), name);
        client.connection = this;
    }

    public void closeContainer() {
        if (f_36096_ != null) f_36096_.m_6877_(this);
        // The game resets to the inventory menu instead.
        f_36096_ = null;
        client.f_36096_ = null;
        if (Minecraft.player == client) Minecraft.screen = null;
    }
}
