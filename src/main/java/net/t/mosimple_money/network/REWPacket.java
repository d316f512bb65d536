/*
 * Has no fields. Its handler runs on the server's main thread and tells the sender's open ATM menu
 * to report a withdraw error; with any other menu open it does nothing.
 */
package net.t.mosimple_money.network;

import java.util.function.Supplier;

import net.minecraftforge.network.NetworkEvent;
import net.t.mosimple_money.screen.ATMMenu;

/**
 * Sent when Withdraw is clicked with an empty amount box.
 */
public class REWPacket {
    public static void handle(REWPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            if (ctx.get().getSender().f_36096_ instanceof ATMMenu menu) {
                menu.requestErrorWithdraw();
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
