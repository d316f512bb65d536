/*
 * Registers /emoney, a command gated by m_6761_(4) that changes or reloads the mod's language and
 * config. The lang branch checks the code against the two supported languages, saves it with
 * ModConfig.setLanguage and reloads Lang. The reload branch re-reads the config and then reloads
 * Lang with the language the config now holds. The feedback messages are literal text, not Lang
 * keys, so they read the same whatever language is active.
 */
package net.t.mosimple_money.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.t.mosimple_money.config.ModConfig;
import net.t.mosimple_money.util.Lang;

public class EmoneyCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("emoney")
                .requires(src -> src.m_6761_(4))
                .then(Commands.m_82127_("lang")
                        .then(Commands.m_82129_("code", StringArgumentType.word())
                                .suggests((ctx, builder) -> {
                                    // Suggestions only offer completions;
                                    // StringArgumentType.word() still accepts any single token,
                                    // which is why executes checks the code again.
                                    builder.suggest("en_us");
                                    builder.suggest("th_th");
                                    return builder.buildFuture();
                                })
                                .executes(ctx -> {
                                    String langCode = StringArgumentType.getString(ctx, "code");
                                    // Any other code, such as de_de, returns 0 before the config
                                    // or the loaded language is touched.
                                    if (!langCode.equals("en_us") && !langCode.equals("th_th")) {
                                        ctx.getSource().m_81352_(Component.m_237113_("❌ Invalid language! Use en_us or th_th"));
                                        return 0;
                                    }
                                    // setLanguage runs before Lang.load so that the saved setting
                                    // and the loaded table agree; a later reload then picks up the
                                    // same code.
                                    ModConfig.setLanguage(langCode);
                                    Lang.load(langCode);
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("✅ Language changed to " + langCode + " and reloaded successfully."), true);
                                    return 1;
                                })
                        )
                )
                .then(Commands.m_82127_("reload")
                        .executes(ctx -> {
                            // getLanguage is read only after ModConfig.load, so the following
                            // Lang.load uses whatever language load leaves in the config, not the
                            // code loaded before.
                            ModConfig.load();
                            Lang.load(ModConfig.getLanguage());
                            ctx.getSource().m_288197_(() -> Component.m_237113_("🔄 Config and language reloaded successfully!"), true);
                            return 1;
                        })
                )
        );
    }
}
