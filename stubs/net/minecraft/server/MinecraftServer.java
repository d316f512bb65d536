// Stand-in for the game: the server: its commands, world folder, online and known players, operators.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final Map<String, ServerPlayer> players = new HashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final Set<String> known = new LinkedHashSet<>();
    private final Path userCache = FMLPaths.GAMEDIR.get().resolve("usercache.txt");

    public MinecraftServer() throws IOException {
        if (Files.exists(userCache)) known.addAll(Files.readAllLines(userCache));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
    }

    public Commands m_129892_() {
        return commands;
    }

    public Path m_129843_(LevelResource resource) {
        return FMLPaths.GAMEDIR.get().resolve("world").resolve(resource.id).normalize();
    }

    public ServerPlayer getPlayer(String name) {
        return players.get(name);
    }

    public boolean isKnown(String name) {
        return known.contains(name);
    }

    public void join(String name) throws IOException {
        ServerPlayer player = new ServerPlayer(name);
        players.put(name, player);
        if (known.add(name)) Files.write(userCache, known);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    public void op(String name) {
        operators.add(name);
    }

    public CommandSourceStack source(ServerPlayer player) {
        return new CommandSourceStack(this, player, player == null || operators.contains(player.m_7755_().getString()) ? 4 : 0);
    }
}
