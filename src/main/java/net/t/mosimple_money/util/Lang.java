/*
 * Reads a language's JSON table from the classpath into shared static state, then answers lookups
 * from it, returning the key itself when nothing is loaded or the key is absent, so load should
 * run before get yields translated text.
 */
package net.t.mosimple_money.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Lang {
    private static JsonObject langData;
    private static final Gson GSON = new Gson();

    /**
     * 讀多國語言
     * @param langCode 語言代碼
     */
    public static void load(String langCode) {
        // A missing resource makes requireNonNull throw into the catch, leaving any earlier table
        // in use.
        try (InputStreamReader reader = new InputStreamReader(
                Objects.requireNonNull(Lang.class.getResourceAsStream("/assets/mosimple_money/lang/" + langCode + ".json")), 
                StandardCharsets.UTF_8)) {
            langData = GSON.fromJson(reader, JsonObject.class);
            System.out.println("[Mosimple Money] Loaded language: " + langCode);
        } catch (Exception e) {
            System.err.println("[Mosimple Money] Failed to load language: " + langCode);
        }
    }

    /**
     * 語言防錯
     * @param key 語言key
     * @return 語言
     */
    public static String get(String key) {
        if (langData != null && langData.has(key)) {
            return langData.get(key).getAsString();
        }
        return key;
    }
}
