// Stand-in for the game: the hand that uses something.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
