// Stand-in for the game: a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        // Has only the 36 main slots, while the game's inventory also has armour and offhand
        // slots.
        super(36);
        this.f_35978_ = player;
    }

    public boolean add(ItemStack stack) {
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < size(); i++) slots.add(new Slot(this, i, 0, 0));
        Slot.moveInto(stack, slots);
        return stack.m_41619_();
    }
}
