// Stand-in for the game: a block's state; the stand-in has no world to hold one.
package net.minecraft.world.level.block.state;

public class BlockState {
}
