// Stand-in for the game: the game's event bus, made anew for each loaded mod set.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /**
     * Final in Forge; reassigned here on each load.
     */
    public static IEventBus EVENT_BUS = new IEventBus();
}
