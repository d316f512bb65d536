// Stand-in for the game: Forge's event for adding items to the game's own creative tabs.
package net.minecraftforge.event;

public class BuildCreativeModeTabContentsEvent {
}
