/*
 * Carries no data. On the server's main thread it asks the sender's open ATM menu to deposit, and
 * it ignores any other open menu.
 */
package net.t.mosimple_money.network;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;
import net.t.mosimple_money.screen.ATMMenu;

public class DepositPacket {
    public static void handle(DepositPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getSender().f_36096_ instanceof ATMMenu menu) {
                menu.deposit();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
