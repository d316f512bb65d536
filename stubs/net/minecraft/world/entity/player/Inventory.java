// Stand-in for the game: a player's 36 slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        super(36);
        this.f_35978_ = player;
    }

    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < size() && !stack.m_41619_(); i++) {
                ItemStack there = m_8020_(i);
                if (pass == 0 ? there.m_41619_() || there.m_41720_() != stack.m_41720_() : !there.m_41619_()) continue;
                if (pass == 1) m_6836_(i, there = new ItemStack(stack.m_41720_(), 0));
                int moved = Math.min(stack.m_41613_(), 64 - there.m_41613_());
                there.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
}
