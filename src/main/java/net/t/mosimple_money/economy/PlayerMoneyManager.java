/*
 * Keeps every player's money balance in one static map keyed by name strings, and mirrors it to an
 * NBT file inside the world folder. init must run first: it creates the mod folder, sets the file
 * path and loads the map. Until then, load only clears the map and save returns early. Each change
 * made through setBalance (and so through addBalance, takeBalance and pay) writes the whole map
 * back at once, so the file follows memory after every edit. The keys must match the name strings
 * ATMMenu and onPlayerJoin take from player.m_7755_().
 */
package net.t.mosimple_money.economy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class PlayerMoneyManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Shared by all static methods with no locking, so all reads and writes are expected from a
     * single thread.
     */
    private static final Map<String, Integer> balances = new HashMap<>();
    /**
     * Stays null until init runs; load and save both check it before touching disk.
     */
    private static Path dataFilePath;

    public static void init(MinecraftServer server, String modid) {
        Path worldPath = server.m_129843_(LevelResource.f_78182_);
        Path modFolder = worldPath.resolve(modid);

        try {
            if (!Files.exists(modFolder)) {
                Files.createDirectories(modFolder);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every save rewrites this one file with the full map.
        dataFilePath = modFolder.resolve("money.dat");
        load();
    }

    public static void load() {
        // The map is cleared before the existence check, so a missing file leaves every balance at
        // 0 rather than keeping stale values.
        balances.clear();

        if (dataFilePath == null || !Files.exists(dataFilePath)) {
            return;
        }

        try {
            CompoundTag root = NbtIo.m_128937_(dataFilePath.toFile());

            if (root != null && root.m_128441_("Balances")) {
                CompoundTag tagBalances = root.m_128469_("Balances");

                // Each key in the Balances compound becomes one map entry; a read that fails
                // partway leaves the entries put so far.
                for (String key : tagBalances.m_128431_()) {
                    balances.put(key, tagBalances.m_128451_(key));
                }
            }
        } catch (Exception e) {
            System.err.println("[Mosimple Money] Failed to load money data: " + e.getMessage());
            // The unreadable file is set aside, so that the next save does not write over the stored money.
            try {
                Files.move(dataFilePath, dataFilePath.resolveSibling(dataFilePath.getFileName() + ".corrupt"), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException moveError) {
                moveError.printStackTrace();
            }
        }
    }

    /**
     * A write failure is only logged, so the in-memory balances stay correct even when the file
     * falls behind.
     */
    public static void save() {
        if (dataFilePath == null) return;

        try {
            CompoundTag root = new CompoundTag();
            CompoundTag tagBalances = new CompoundTag();

            for (Map.Entry<String, Integer> entry : balances.entrySet()) {
                tagBalances.m_128405_(entry.getKey(), entry.getValue());
            }

            root.m_128365_("Balances", tagBalances);

            NbtIo.m_128944_(root, dataFilePath.toFile());
        } catch (Exception e) {
            System.err.println("[Mosimple Money] Failed to save money data: " + e.getMessage());
        }
    }



    public static Map<String, Integer> getBalances() {
        // Returns a copy, so a caller editing the result cannot change stored balances or skip the
        // save.
        return new HashMap<>(balances);
    }

    public static int getBalance(String player) {
        // Unknown players read as 0 without being added to the map.
        return balances.getOrDefault(player, 0);
    }

    public static void setBalance(String player, int amount) {
        // Values below zero are stored as 0; for example, addBalance with -50 on a balance of 30
        // computes -20 and stores 0.
        balances.put(player, Math.max(0, amount));
        save();
    }

    public static void addBalance(String player, int amount) {
        setBalance(player, getBalance(player) + amount);
    }

    public static boolean takeBalance(String player, int amount) {
        int current = getBalance(player);
        // The check runs before the subtraction, so a balance of 40 with amount 50 returns false
        // and stays 40.
        if (current < amount) return false;
        setBalance(player, current - amount);
        return true;
    }

    public static boolean pay(String from, String to, int amount) {
        // The sender's balance is checked before anything changes; takeBalance and addBalance each
        // save on their own, and the final save writes the same state again.
        if (getBalance(from) < amount) return false;
        takeBalance(from, amount);
        addBalance(to, amount);
        save();
        return true;
    }

    public static void onPlayerJoin(ServerPlayer player) {
        String name = player.m_7755_().getString();
        // A returning player keeps their stored balance; only unseen names get a 0 entry, which is
        // saved at once.
        if (!balances.containsKey(name)) {
            balances.put(name, 0);
            System.out.println("[Mosimple Money] Added new player to money data: " + name);
            save();
        }
    }

}
