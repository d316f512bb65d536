/*
 * Registers three read-only money commands on the server dispatcher. /bal and /money are built
 * identically. With no argument, each replies with the caller's own balance. With a player
 * argument, which is gated by m_6761_(2), each reports that player's balance. /baltop, gated the
 * same way, lists up to ten names from PlayerMoneyManager.getBalances, highest balance first. All
 * balances are keyed by the player's name string, and all reply text comes from Lang format
 * strings.
 */
package net.t.mosimple_money.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.util.Lang;

public class BalanceCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("bal")
                .executes(ctx -> {
                    // The executing source's player from m_230896_ is used as the account, and its
                    // name string from m_7755_ is the key passed to PlayerMoneyManager.
                    ServerPlayer player = ctx.getSource().m_230896_();
                    int balance = PlayerMoneyManager.getBalance(player.m_7755_().getString());
                    // Lang.get("balance.self") is used as a format string with one argument, the
                    // integer balance.
                    ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("balance.self"), balance)), false);
                    return 1;
                })
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .requires(src -> src.m_6761_(2))
                        .executes(ctx -> {
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            int balance = PlayerMoneyManager.getBalance(target.m_7755_().getString());
                            // "balance.other" is formatted with two arguments in a fixed order,
                            // the target's name and then the balance, so the translation must use
                            // them in that order.
                            ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("balance.other"), target.m_7755_().getString(), balance)), false);
                            return 1;
                        })
                )
        );

        // A second root with exactly the same tree as /bal; a change to one should be copied to
        // the other.
        dispatcher.register(Commands.m_82127_("money")
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_230896_();
                    int balance = PlayerMoneyManager.getBalance(player.m_7755_().getString());
                    ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("balance.self"), balance)), false);
                    return 1;
                })
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .requires(src -> src.m_6761_(2))
                        .executes(ctx -> {
                            ServerPlayer target = EntityArgument.m_91474_(ctx, "player");
                            int balance = PlayerMoneyManager.getBalance(target.m_7755_().getString());
                            ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("balance.other"), target.m_7755_().getString(), balance)), false);
                            return 1;
                        })
                )
        );

        dispatcher.register(Commands.m_82127_("baltop")
                .requires(src -> src.m_6761_(2))
                .executes(ctx -> {
                    // Sorting descending and then taking ten: with balances A = 50, B = 200 and C
                    // = 50, the result is B, then A and C in whatever order getBalances' entry set
                    // yields them, since the sort keeps the order of equal values.
                    Map<String, Integer> sortedBalances = PlayerMoneyManager.getBalances().entrySet().stream()
                            .sorted(Map.Entry.<String, Integer>comparingByValue(Comparator.reverseOrder()))
                            .limit(10)  // แสดง Top 10
                            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));

                    ctx.getSource().m_288197_(() -> Component.m_237113_(Lang.get("baltop.header")), false);
                    // Each entry is sent as its own message after the header, with "baltop.entry"
                    // formatted as name then amount; an empty balance map produces only the
                    // header.
                    sortedBalances.forEach((name, amount) -> {
                        ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("baltop.entry"), name, amount)), false);
                    });
                    return 1;
                })
        );
    }
}
