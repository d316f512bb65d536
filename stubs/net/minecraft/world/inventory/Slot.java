// Stand-in for the game: one slot of a container, as a menu shows it.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public ItemStack m_7993_() {
        return container.m_8020_(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    public void m_6654_() {
        container.m_6596_();
    }

    /** The game's move of a stack into slots: onto stacks of the same item, then into empty slots that may take it. */
    public static boolean moveInto(ItemStack stack, List<Slot> slots) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (Slot slot : slots) {
                ItemStack there = slot.m_7993_();
                if (stack.m_41619_() || (pass == 0 ? there.m_41619_() || there.m_41720_() != stack.m_41720_() : !there.m_41619_() || !slot.m_5857_(stack))) continue;
                // Caps every stack at 64; the game uses each item's and slot's own limit.
                int count = Math.min(stack.m_41613_(), 64 - there.m_41613_());
                if (count <= 0) continue;
                if (pass == 0) there.m_41769_(count);
                slot.m_5852_(pass == 0 ? there : new ItemStack(stack.m_41720_(), count));
                stack.m_41774_(count);
                moved = true;
            }
        }
        return moved;
    }
}
