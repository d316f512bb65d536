/*
 * Registers /pay, which moves money from the calling player to another online player. The command
 * has no permission gate. It takes a target from an entity argument limited to players and an
 * amount of at least 1. It hands both names and the amount to PlayerMoneyManager.pay, then
 * messages one or both players depending on the boolean result.
 */
package net.t.mosimple_money.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.util.Lang;

public class PayCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("pay")
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    ServerPlayer sender = ctx.getSource().m_230896_();
                                    ServerPlayer target = EntityArgument.m_91474_(ctx, "target");
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");

                                    // Both accounts are passed as name strings from m_7755_,
                                    // matching the keys used by the balance and eco commands.
                                    if (PlayerMoneyManager.pay(sender.m_7755_().getString(), target.m_7755_().getString(), amount)) {
                                        // The sender's "pay.success.sender" text takes the amount
                                        // then the target's name; the target's
                                        // "pay.success.target" text takes the amount then the
                                        // sender's name.
                                        sender.m_213846_(Component.m_237113_(String.format(Lang.get("pay.success.sender"), amount, target.m_7755_().getString())));
                                        target.m_213846_(Component.m_237113_(String.format(Lang.get("pay.success.target"), amount, sender.m_7755_().getString())));
                                    } else {
                                        // When pay returns false, only the sender is told, and
                                        // "pay.not_enough" is sent as-is with no format arguments.
                                        sender.m_213846_(Component.m_237113_(Lang.get("pay.not_enough")));
                                    }
                                    return 1;
                                })
                        )
                )
        );
    }
}
