// Stand-in for the game: where a click hit a block; the stand-in has no world to hit.
package net.minecraft.world.phys;

public class BlockHitResult {
}
