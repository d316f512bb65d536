/*
 * Checks the rules that the job tests rest on, calling the classes directly without the host.
 * Balances clamp at zero, and a whole balance can be paid. Lang keeps the strings it already has
 * when a language file is missing, and it returns the key itself for an unknown key. The Thai file
 * has the same keys as English, with the same placeholders in the same order.
 */
package net.t.mosimple_money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.util.Lang;

/** The rules that the jobs rest on. */
class RulesTest {
    @Test
    void balancesNeverGoBelowZeroAndAllOfABalanceCanBePaid() {
        // -10 is clamped to 0 rather than stored.
        PlayerMoneyManager.setBalance("A", -10);
        assertEquals(0, PlayerMoneyManager.getBalance("A"));
        PlayerMoneyManager.setBalance("A", 50);
        // Paying exactly the whole balance, 50 of 50, is allowed and leaves 0.
        assertTrue(PlayerMoneyManager.pay("A", "B", 50));
        assertEquals(0, PlayerMoneyManager.getBalance("A"));
        assertEquals(50, PlayerMoneyManager.getBalance("B"));
    }

    @Test
    void langFallsBackToTheKeyAndKeepsItsDataWhenALanguageIsMissing() {
        Lang.load("en_us");
        // The missing file leaves the English strings that were loaded before it.
        Lang.load("xx_xx");
        assertEquals("Deposit", Lang.get("atm.gui.deposit"));
        assertEquals("no.such.key", Lang.get("no.such.key"));
    }

    @Test
    void thaiHasEveryEnglishKeyWithTheSameFormatValues() throws Exception {
        Map<String, String> english = read("en_us"), thai = read("th_th");
        assertEquals(english.keySet(), thai.keySet());
        // The regex reduces a text to its sequence of %s and %d; for example "paid $%d to %s."
        // becomes "%d%s", so a reordered or dropped placeholder fails for that key.
        english.forEach((key, text) -> assertEquals(text.replaceAll("[^%]*(%[sd])?[^%]*", "$1"), thai.get(key).replaceAll("[^%]*(%[sd])?[^%]*", "$1"), key));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> read(String code) throws Exception {
        try (var reader = new InputStreamReader(Lang.class.getResourceAsStream("/assets/mosimple_money/lang/" + code + ".json"), StandardCharsets.UTF_8)) {
            // The raw Map holds whatever the JSON holds, which is string to string for these flat
            // language files.
            return new Gson().fromJson(reader, Map.class);
        }
    }
}
