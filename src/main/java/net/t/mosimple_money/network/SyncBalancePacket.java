/*
 * Carries one int balance from server to client and stores it in ClientMoneyData when it arrives.
 * It uses a 4-byte int on the wire, matching decode.
 */
package net.t.mosimple_money.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.t.mosimple_money.economy.ClientMoneyData;

public class SyncBalancePacket {
    private final int balance;

    public SyncBalancePacket(int balance) {
        this.balance = balance;
    }

    public static void encode(SyncBalancePacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.balance);
    }

    public static SyncBalancePacket decode(FriendlyByteBuf buf) {
        return new SyncBalancePacket(buf.readInt());
    }

    /**
     * The store is queued with enqueueWork instead of being run directly in the handler; the
     * packet is marked handled right away, while the queued work runs later.
     */
    public static void handle(SyncBalancePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientMoneyData.setClientBalance(msg.balance);
        });
        ctx.get().setPacketHandled(true);
    }
}
