/*
 * Restricts a container slot to the nine money notes, which lets ATMMenu's money slot and its
 * shift-click moves refuse other items.
 */
package net.t.mosimple_money.screen;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.t.mosimple_money.item.ItemsMods;

public class MoneySlot extends Slot {
    public MoneySlot(Container container, int index, int x, int y) {
        super(container, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // Accepts exactly the nine denominations that ATMMenu.getItemValue prices; MONEY and all
        // other items are refused, so the two lists must change together.
        return stack.m_41720_() == ItemsMods.MONEY_1.get()
                || stack.m_41720_() == ItemsMods.MONEY_2.get()
                || stack.m_41720_() == ItemsMods.MONEY_5.get()
                || stack.m_41720_() == ItemsMods.MONEY_10.get()
                || stack.m_41720_() == ItemsMods.MONEY_20.get()
                || stack.m_41720_() == ItemsMods.MONEY_50.get()
                || stack.m_41720_() == ItemsMods.MONEY_100.get()
                || stack.m_41720_() == ItemsMods.MONEY_500.get()
                || stack.m_41720_() == ItemsMods.MONEY_1000.get();
    }
}
