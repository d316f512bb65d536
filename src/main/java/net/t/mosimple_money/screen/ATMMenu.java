/*
 * Server and client share this container menu for an ATM screen: one money slot plus the player's
 * 27 inventory and 9 hotbar slots. On the server it reads balances from PlayerMoneyManager and
 * pushes each new value to the client in a SyncBalancePacket; on the client, getBalance reads the
 * cached value in ClientMoneyData. deposit converts the notes in the money slot into balance and
 * clears the slot, while withdraw removes balance and pays it out as notes, largest first.
 * Anything still in the money slot when the menu closes goes back to the player.
 */
package net.t.mosimple_money.screen;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;
import net.t.mosimple_money.economy.ClientMoneyData;
import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.item.ItemsMods;
import net.t.mosimple_money.network.NetworkHandler;
import net.t.mosimple_money.network.SyncBalancePacket;
import net.t.mosimple_money.util.Lang;

public class ATMMenu extends AbstractContainerMenu {
    private final BlockPos pos;
    public final Player player;
    /**
     * Holds one stack for this menu only; it is not saved, which is why closing the menu hands its
     * contents back.
     */
    private final Container atmContainer = new SimpleContainer(1);

    public ATMMenu(int id, Inventory playerInventory, BlockPos pos, Level world, Player player) {
        super(ModMenus.ATM_MENU.get(), id);
        this.player = playerInventory.f_35978_;
        this.pos = pos;

        // Added first, so the money slot is menu slot 0, which quick-move relies on.
        this.m_38897_(new MoneySlot(atmContainer, 0, 26, 54));

        addPlayerInventory(playerInventory);
        // The balance is pushed only on the server, so the client screen shows the correct value
        // as soon as it opens.
        if (!player.m_9236_().f_46443_) {
            sendBalanceToClient();
        }
    }

    /**
     * Menu slots 1–27 map to inventory indices 9–35 and slots 28–36 to hotbar indices 0–8, 18
     * pixels apart. For example, y=1 and x=2 gives index 20 at (44, 102).
     */
    private void addPlayerInventory(Inventory playerInventory) {
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                this.m_38897_(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }


        for (int x = 0; x < 9; x++) {
            this.m_38897_(new Slot(playerInventory, x, 8 + x * 18, 142));
        }
    }

    public int getBalance() {
        // The client reads the value last synced by SyncBalancePacket, so it can lag until the
        // next sync arrives.
        if (player.m_9236_().f_46443_) {
            return ClientMoneyData.getClientBalance();
        } else {
            return PlayerMoneyManager.getBalance(player.m_7755_().getString());
        }
    }

    private void sendBalanceToClient() {
        if (player instanceof ServerPlayer serverPlayer) {

            int balance = PlayerMoneyManager.getBalance(player.m_7755_().getString());
            NetworkHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SyncBalancePacket(balance));
        }

    }

    public void withdraw(int amount) {
        int current = getBalance();
        // Requires a positive amount that the balance covers; for example, a balance of 300 and an
        // amount of 500 falls to the else branch.
        if (amount > 0 && current >= amount && current>0){
            PlayerMoneyManager.takeBalance(player.m_7755_().getString(), amount);

            // The client is synced right after the balance drops, before any notes are handed out.
            sendBalanceToClient();

            // Pay out the amount using the largest notes first
            int[] values = {1000, 500, 100, 50, 20, 10, 5, 2, 1};
            Item[] items = {
                    ItemsMods.MONEY_1000.get(), ItemsMods.MONEY_500.get(), ItemsMods.MONEY_100.get(),
                    ItemsMods.MONEY_50.get(), ItemsMods.MONEY_20.get(), ItemsMods.MONEY_10.get(),
                    ItemsMods.MONEY_5.get(), ItemsMods.MONEY_2.get(), ItemsMods.MONEY_1.get()
            };

            int remaining = amount;

            // Greedy split: 1787 gives one 1000, one 500, two 100, one 50, one 20, one 10, one 5
            // and one 2, leaving 0. The two arrays must stay index-aligned.
            for (int i = 0; i < values.length; i++) {
                int count = remaining / values[i];
                if (count > 0) {
                    remaining %= values[i];
                    ItemStack moneyStack = new ItemStack(items[i], count);

                    // Notes the inventory does not take are dropped next to the player instead.
                    if (!this.player.m_36356_(moneyStack)) {
                        this.player.m_36176_(moneyStack, false);
                    }
                }
            }

            // §c is the Minecraft formatting code that shows the amount in red.
            this.player.m_213846_(Component.m_237113_(Lang.get("atm.withdraw")+ "§c $" + amount));
        } else {
            // The atm.not_enough text is used as a format string that receives the current
            // balance.
            this.player.m_213846_(Component.m_237113_(String.format(Lang.get("atm.not_enough"), current)));
        }
    }
    public void requestErrorWithdraw(){
        this.player.m_213846_(Component.m_237113_(Lang.get("atm.use_money_first")));
    }

    public void deposit() {
        ItemStack stack = atmContainer.m_8020_(0);
        if (!stack.m_41619_()) {
            int itemValue = getItemValue(stack);
            if (itemValue > 0) {
                int count = stack.m_41613_();
                // The whole stack is credited; for example, 3 notes of 50 add 150.
                int totalValue = itemValue * count;

                // The balance is credited before the slot is cleared.
                PlayerMoneyManager.addBalance(player.m_7755_().getString(), totalValue);

                sendBalanceToClient();
                this.player.m_213846_(Component.m_237113_(Lang.get("atm.deposited") + "§a $"+totalValue));
                // Emptying the slot after crediting ensures the same notes are not counted twice.
                atmContainer.m_6836_(0, ItemStack.f_41583_);
                atmContainer.m_6596_();
                this.player.f_36096_.m_38946_();
            } else {
                this.player.m_213846_(Component.m_237113_(Lang.get("atm.invalid_item")));
            }
        } else {
            this.player.m_213846_(Component.m_237113_(Lang.get("atm.put_money_item_into_atm")));
        }
    }




    /**
     * Returns 0 for MONEY and for any other item, which deposit reports as invalid while leaving
     * the stack in place.
     */
    private int getItemValue(ItemStack stack) {
        if (stack.m_41720_() == ItemsMods.MONEY_1.get()) return 1;
        if (stack.m_41720_() == ItemsMods.MONEY_2.get()) return 2;
        if (stack.m_41720_() == ItemsMods.MONEY_5.get()) return 5;
        if (stack.m_41720_() == ItemsMods.MONEY_10.get()) return 10;
        if (stack.m_41720_() == ItemsMods.MONEY_20.get()) return 20;
        if (stack.m_41720_() == ItemsMods.MONEY_50.get()) return 50;
        if (stack.m_41720_() == ItemsMods.MONEY_100.get()) return 100;
        if (stack.m_41720_() == ItemsMods.MONEY_500.get()) return 500;
        if (stack.m_41720_() == ItemsMods.MONEY_1000.get()) return 1000;
        return 0;
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Returns whatever is left in the money slot, since that container is discarded with the
        // menu.
        ItemStack stack = atmContainer.m_8020_(0);
        if (!stack.m_41619_()) {
            if (!player.m_36356_(stack)) {
                player.m_36176_(stack, false);
            }
            atmContainer.m_6836_(0, ItemStack.f_41583_);
        }
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack original = slot.m_7993_();
            newStack = original.m_41777_();
            // A stack in the money slot moves to slots 1 and up, filling from the end; any other
            // stack can only go to slot 0, where MoneySlot's check keeps out non-notes.
            if (pIndex == 0) {
                if (!this.m_38903_(original, 1, this.f_38839_.size(), true)) {
                    // Returning empty when nothing moved ends the repeated shift-click loop.
                    return ItemStack.f_41583_;
                }
            } else {
                if (!this.m_38903_(original, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            }
            if (original.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return newStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return true;
    }
}
