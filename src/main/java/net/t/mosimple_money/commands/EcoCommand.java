/*
 * Registers /eco, an admin command that changes balances through PlayerMoneyManager, with the
 * whole tree gated by m_6761_(2). The add, take and set branches each take a GameProfileArgument,
 * which can resolve to several profiles, and an amount of 0 or more. Each branch applies the same
 * amount to every resolved profile by name. Take alone first checks that every target can cover
 * the amount. Each success message formats only the amount, not the names.
 */
package net.t.mosimple_money.commands;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.GameProfileArgument;
import net.minecraft.network.chat.Component;
import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.util.Lang;

public class EcoCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Because requires sits on the root literal, sources that fail the check cannot reach any
        // of the three branches.
        dispatcher.register(Commands.m_82127_("eco")
                .requires(src -> src.m_6761_(2))
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("player", GameProfileArgument.m_94584_())
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                                        .executes(ctx -> {
                                            Collection<GameProfile> players = GameProfileArgument.m_94590_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            for (GameProfile profile : players) {
                                                // A profile with the same name is updated once per
                                                // occurrence in the collection; accounts are looked
                                                // up by getName, not by the profile's identifier.
                                                PlayerMoneyManager.addBalance(profile.getName(), amount);
                                            }
                                            // The reply is built as a lambda, so the Lang string
                                            // is fetched only when the message is actually sent.
                                            ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("eco.add"), amount)), true);
                                            return 1;
                                        })
                                )
                        )
                )
                .then(Commands.m_82127_("take")
                        .then(Commands.m_82129_("player", GameProfileArgument.m_94584_())
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                                        .executes(ctx -> {
                                            Collection<GameProfile> players = GameProfileArgument.m_94590_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            for (GameProfile profile : players) {
                                                // Every balance is checked before any is taken, so a
                                                // player who lacks funds leaves all of them unchanged.
                                                int currentBalance = PlayerMoneyManager.getBalance(profile.getName());
                                                // With targets A = 100 and B = 30 and amount 50, the
                                                // first loop stops at B, reports B with balance 30
                                                // and returns 0, and A still has 100.
                                                if (currentBalance < amount) {
                                                    ctx.getSource().m_81352_(Component.m_237113_(String.format(Lang.get("eco.not_enough"), profile.getName(), currentBalance)));
                                                    return 0;
                                                }
                                            }
                                            // This loop runs only after every target passed the
                                            // check above, so each takeBalance call is for an
                                            // amount that the target's checked balance covers.
                                            for (GameProfile profile : players) {
                                                PlayerMoneyManager.takeBalance(profile.getName(), amount);
                                            }
                                            ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("eco.take"), amount)), true);
                                            return 1;
                                        })
                                )
                        )
                )
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("player", GameProfileArgument.m_94584_())
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0))
                                        .executes(ctx -> {
                                            Collection<GameProfile> players = GameProfileArgument.m_94590_(ctx, "player");
                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                            for (GameProfile profile : players) {
                                                // set overwrites the stored balance with no check of
                                                // the previous value; an amount of 0 empties the
                                                // account.
                                                PlayerMoneyManager.setBalance(profile.getName(), amount);
                                            }
                                            // "eco.set", like "eco.add" and "eco.take", receives
                                            // only the amount as its format argument.
                                            ctx.getSource().m_288197_(() -> Component.m_237113_(String.format(Lang.get("eco.set"), amount)), true);
                                            return 1;
                                        })
                                )
                        )
                )
        );
    }
}
