/*
 * Creates the mod's single network channel and assigns packet ids in registration order. Both
 * sides must call register in the same order so that the ids match.
 */
package net.t.mosimple_money.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    /**
     * Both sides must report exactly this string, or the connection is refused by the predicates
     * below.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("mosimple_money", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );
    /**
     * Each registerMessage call takes the next id, so DepositPacket gets 0, WithdrawPacket 1,
     * REWPacket 2 and SyncBalancePacket 3; calling register twice would give new, shifted ids.
     */
    private static int id = 0;

    private static int nextId() {
        return id++;
    }

    public static void register() {
        // DepositPacket sends no payload; the receiver builds an empty instance.
        CHANNEL.registerMessage(
                nextId(),
                DepositPacket.class,
                (msg, buf) -> {},
                buf -> new DepositPacket(),
                DepositPacket::handle
        );
        // WithdrawPacket carries only its amount, as one int written and read in the same order.
        CHANNEL.registerMessage(
                nextId(),
                WithdrawPacket.class,
                (msg, buf) -> buf.writeInt(msg.getAmount()),
                buf -> new WithdrawPacket(buf.readInt()),
                WithdrawPacket::handle
        );

        // REWPacket also has no payload.
        CHANNEL.registerMessage(
                nextId(),
                REWPacket.class,
                (msg, buf) -> {},
                buf -> new REWPacket(),
                REWPacket::handle
        );
        CHANNEL.registerMessage(
                nextId(),
                SyncBalancePacket.class,
                SyncBalancePacket::encode,
                SyncBalancePacket::decode,
                SyncBalancePacket::handle
        );
    }


}
