/*
 * Carries one amount. Its handler runs on the server's main thread and passes the amount unchanged
 * to withdraw, but only if the sender's open menu is an ATM menu. No range check is made here.
 */
package net.t.mosimple_money.network;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;
import net.t.mosimple_money.screen.ATMMenu;

public class WithdrawPacket {
    private final int amount;

    public WithdrawPacket(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public static void handle(WithdrawPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getSender().f_36096_ instanceof ATMMenu menu) {
                menu.withdraw(msg.getAmount());
            }
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
