/*
 * Keeps one settings object in memory and backs it with a pretty-printed JSON file. init resolves
 * the file under the config folder, then either reads an existing file or writes the defaults.
 * load replaces the settings only when the file parses to an object. setLanguage changes the value
 * and writes it back at once. init must run before load, setLanguage or save, because they all use
 * the path it sets.
 */
package net.t.mosimple_money.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod's settings in config/<modid>.json: the message language, en_us until another is chosen.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path configPath;
    /**
     * These defaults stay in force until a file loads successfully.
     */
    private static Settings settings = new Settings();

    private static class Settings {
        String language = "en_us";
    }

    public static void init(String modid) {
        configPath = FMLPaths.CONFIGDIR.get().resolve(modid + ".json");
        if (Files.exists(configPath)) {
            load();
        } else {
            save();
        }
    }

    public static void load() {
        try (Reader reader = Files.newBufferedReader(configPath, StandardCharsets.UTF_8)) {
            Settings loaded = GSON.fromJson(reader, Settings.class);
            // Gson gives null for an empty file, so an emptied config keeps the settings already
            // in memory, which are the en_us defaults at startup.
            if (loaded != null) settings = loaded;
        } catch (Exception e) {
            System.err.println("[Mosimple Money] Failed to load config: " + e.getMessage());
        }
    }

    public static String getLanguage() {
        return settings.language;
    }

    /**
     * The value is not checked here, so callers must pass a supported language code.
     */
    public static void setLanguage(String language) {
        settings.language = language;
        save();
    }

    private static void save() {
        try {
            // The parent folder is created first, so the first save into a fresh game folder
            // succeeds.
            Files.createDirectories(configPath.getParent());
            Files.writeString(configPath, GSON.toJson(settings), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("[Mosimple Money] Failed to save config: " + e.getMessage());
        }
    }
}
