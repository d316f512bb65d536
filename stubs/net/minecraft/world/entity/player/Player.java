// Stand-in for the game: a player on one side; messages print as [NAME] text.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public AbstractContainerMenu f_36096_;
    public final Inventory inventory = new Inventory(this);
    /** On a client's player: the server's player at the other end of its connection. */
    public ServerPlayer connection;
    private final Level level;
    private final String name;

    public Player(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.add(stack);
    }

    /**
     * Spawns nothing here; the game throws the stack into the world.
     */
    public void m_36176_(ItemStack stack, boolean includeThrower) {
        System.out.println("[" + name + "] dropped " + stack);
    }

    public void m_213846_(Component message) {
        System.out.println("[" + name + "] " + message.getString());
    }
}
