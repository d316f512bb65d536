// Stand-in for the game: a player argument that also takes players known to the server while offline.
package net.minecraft.commands.arguments;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;

public class GameProfileArgument implements ArgumentType<String> {
    public static GameProfileArgument m_94584_() {
        return new GameProfileArgument();
    }

    public static Collection<GameProfile> m_94590_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        // Only plain names pass here, while the game's argument also takes selectors that match
        // online players.
        String player = context.getArgument(name, String.class);
        if (!context.getSource().m_81377_().isKnown(player)) throw new CommandSyntaxException("Unknown player");
        return List.of(new GameProfile(player));
    }

    @Override
    public String parse(String word) {
        return word;
    }
}
