/*
 * Checks each job of the mod end to end. host starts the example host in a new class loader on a
 * temporary game folder, feeds it scripted lines and captures everything it prints; the assertions
 * then look for whole printed lines. Each host call loads the classes afresh, so balances and the
 * language carry over only through files in the game folder. Calling host again on the same folder
 * therefore acts as a game restart.
 */
package net.t.mosimple_money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.t.mosimple_money.example.ExampleHost;
import net.t.mosimple_money.util.Lang;

/** One test a job of the mod, each typed into the example host on a fresh game folder. */
class JobsTest {
    /**
     * JUnit gives each test its own empty folder, so the config and money files always start
     * absent.
     */
    @TempDir
    Path game;

    /** Starts the host in a class loader of its own, as a new game; types the lines (a Runnable runs when reached). */
    static String host(Path game, Object... lines) throws Exception {
        // Strings are handed out as lines in order, and Runnables run between them; editBack in
        // the language test is an example.
        Iterator<Object> steps = List.of(lines).iterator();
        // readLine runs any Runnables it meets before returning the next String. It returns null
        // once the list is used up, which ends the host's loop. A Runnable placed after the last
        // line still runs first, and any other object type throws ClassCastException.
        BufferedReader input = new BufferedReader(Reader.nullReader()) {
            @Override
            public String readLine() {
                while (steps.hasNext()) {
                    Object step = steps.next();
                    if (!(step instanceof Runnable action)) return (String) step;
                    action.run();
                }
                return null;
            }
        };
        List<URL> classPath = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) classPath.add(Path.of(entry).toUri().toURL());
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the Thai text intact in the captured output.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        // The parent is the platform loader, so the mod and host classes are loaded again rather
        // than shared with the test's loader, and no static state leaks in from earlier runs.
        try (URLClassLoader loader = new URLClassLoader(classPath.toArray(URL[]::new), ClassLoader.getPlatformClassLoader())) {
            // Reflection is needed because the host class in the new loader is a different class
            // from the ExampleHost compiled into this test.
            loader.loadClass(ExampleHost.class.getName()).getMethod("run", Path.class, BufferedReader.class).invoke(null, game, input);
        } finally {
            // Standard output is restored even when the run throws.
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static void assertPrinted(String out, String... lines) {
        // Each expected text must be followed by a newline, so it must end a line; a text may
        // cover several lines, as in "[screen] Withdraw\n[screen] Deposit".
        for (String line : lines) assertTrue(out.contains(line + "\n"), line);
    }

    @Test
    void loadRegistersEverythingAndWritesTheConfig() throws Exception {
        // This run uses the test's own loader with no input, so only loading and setup happen, and
        // the registries and Lang can then be queried directly.
        ExampleHost.run(game, new BufferedReader(Reader.nullReader()));
        assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(Mosimple_money.MOD_ID, "atm_2")));
        assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(Mosimple_money.MOD_ID, "atm_menu")));
        assertNotNull(Registries.f_279569_.getValue(new ResourceLocation(Mosimple_money.MOD_ID, "money_tab")));
        assertTrue(Files.readString(game.resolve("config/mosimple_money.json")).contains("\"en_us\""));
        assertEquals("Deposit", Lang.get("atm.gui.deposit"));
        String mods = new String(Mosimple_money.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(mods.contains("modId=\"" + Mosimple_money.MOD_ID + "\""));
    }

    @Test
    void balanceForSelfAndForOthersOnlyAsOperator() throws Exception {
        // Trace: Bob is set to 70, and Alice, as an operator, can read it. Bob is not an operator,
        // so the argument after /bal is hidden from him, and the dispatcher rejects "Alice" as an
        // incorrect argument.
        assertPrinted(host(game, "join Alice", "join Bob", "op Alice", "console /eco set Bob 70", "Alice /bal", "Alice /money Bob",
                        "Bob /bal Alice", "console /money"),
                "[Alice] Your balance: $0", "[Alice] Bob's balance: $70", "[Bob] Incorrect argument for command: Alice",
                "[console] A player is required to run this command here");
    }

    @Test
    void baltopListsTheTenRichestHighestFirst() throws Exception {
        List<String> lines = new ArrayList<>();
        StringBuilder expected = new StringBuilder("[console] === Richest players ===\n");
        // P1 to P11 join with balances 10 to 110.
        for (int i = 1; i <= 11; i++) lines.addAll(List.of("join P" + i, "console /eco set P" + i + " " + i * 10));
        // The expected list runs from P11 (110) down to P2 (20). That is ten players, so P1 must
        // be left out.
        for (int i = 11; i >= 2; i--) expected.append("[console] P").append(i).append(": ").append(i * 10).append("\n");
        lines.add("console /baltop");
        // endsWith also proves that nothing prints after the list.
        assertTrue(host(game, lines.toArray()).endsWith(expected.toString()));
    }

    @Test
    void ecoChangesTheBalanceOfAPlayerWhoIsOffline() throws Exception {
        // Bob joins in a first run only so that he is known, and he is offline during the second
        // run.
        host(game, "join Bob");
        // Trace: Bob goes from 0 to 100, then to 70. Taking 500 fails with "only $70", and -5
        // fails the minimum of 0. Nobody has never joined. The third start confirms that Bob still
        // has 70.
        assertPrinted(host(game, "join Admin", "op Admin", "Admin /eco add Bob 100", "Admin /eco take Bob 30", "Admin /eco take Bob 500",
                        "Admin /eco add Bob -5", "Admin /eco set Nobody 5", "Admin /eco set Admin 9"),
                "[Admin] Bob has only $70.", "[Admin] Integer must not be less than 0, found -5", "[Admin] Unknown player",
                "[Admin] Balance set to $9.");
        assertPrinted(host(game, "join Bob", "Bob /bal"), "[Bob] Your balance: $70");
    }

    @Test
    void payMovesMoneyBetweenOnlinePlayers() throws Exception {
        // Trace: Alice starts at 100 and pays 30, so she has 70 and Bob has 30. Bob cannot pay
        // 500, 0 fails the minimum of 1, and Zed is not online.
        assertPrinted(host(game, "join Alice", "join Bob", "console /eco set Alice 100", "Alice /pay Bob 30", "Bob /pay Alice 500",
                        "Alice /pay Bob 0", "Alice /pay Zed 5", "Alice /bal", "Bob /bal"),
                "[Alice] You paid $30 to Bob.", "[Bob] You received $30 from Alice.", "[Bob] You don't have enough money.",
                "[Alice] Integer must not be less than 1, found 0", "[Alice] No player was found",
                "[Alice] Your balance: $70", "[Bob] Your balance: $30");
    }

    @Test
    void languageIsSwitchedSavedAndReloaded() throws Exception {
        Path config = game.resolve("config/mosimple_money.json");
        assertPrinted(host(game, "join Alice", "console /emoney lang th_th", "Alice /bal", "console /emoney lang xx"),
                "[Alice] ยอดเงินของคุณ: $0", "[console] ❌ Invalid language! Use en_us or th_th");
        assertTrue(Files.readString(config).contains("\"th_th\""));
        // The first /bal reads the Thai setting loaded at startup. editBack then rewrites the
        // file, and only the reload switches to English, as the final line shows.
        Runnable editBack = () -> {
            try {
                Files.writeString(config, "{\"language\": \"en_us\"}");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        String second = host(game, "join Alice", "Alice /bal", editBack, "console /emoney reload", "Alice /bal");
        assertPrinted(second, "[Alice] ยอดเงินของคุณ: $0");
        assertTrue(second.endsWith("[Alice] Your balance: $0\n"));
        // An empty config file falls back to English.
        Files.writeString(config, "");
        assertPrinted(host(game, "join Alice", "Alice /bal"), "[Alice] Your balance: $0");
    }

    @Test
    void balancesComeBackAfterARestart() throws Exception {
        Path data = game.resolve("world/mosimple_money/money.dat");
        host(game, "join Alice", "console /eco set Alice 42");
        assertTrue(Files.exists(data));
        assertPrinted(host(game, "join Alice", "join Newbie", "Alice /bal"), "[Alice] Your balance: $42");
        // Newbie was saved with a balance of 0 and is listed after a restart even though no one
        // has joined in this run.
        assertPrinted(host(game, "console /baltop"), "[console] Newbie: 0");
        // On the next load the unreadable file is moved aside unchanged as money.dat.corrupt.
        Files.writeString(data, "damaged");
        host(game, "join Alice");
        assertEquals("damaged", Files.readString(data.resolveSibling("money.dat.corrupt")));
    }

    @Test
    void usingEitherAtmOpensTheScreenWithTheBalance() throws Exception {
        String out = host(game, "join Alice", "console /eco set Alice 250", "Alice use atm_1", "Alice close", "Alice use atm_2");
        // With a limit of -1, n matches split the output into n+1 parts, so this checks that the
        // balance line appears exactly twice, once for each ATM.
        assertEquals(2, out.split("\\[screen] Balance: \\$250\n", -1).length - 1);
        assertPrinted(out, "[screen] texture mosimple_money:textures/gui/atmgui.png", "[screen] ATM", "[screen] Withdraw\n[screen] Deposit");
    }

    @Test
    void depositTakesTheNotesInTheSlot() throws Exception {
        // Trace: 1500 minus 1200 leaves 300, paid out as 1000 + 100 + 100. The two 100 notes are
        // moved into the ATM and deposited, so the balance becomes 500, and a second deposit with
        // nothing in the slot fails. The 1000 note is moved in but not deposited, and after
        // closing the ATM it is back in the inventory as the only item.
        String out = host(game, "join Alice", "console /eco set Alice 1500", "Alice use atm_1", "Alice type 1200", "Alice click Withdraw",
                "Alice shift money_100", "Alice click Deposit", "Alice click Deposit", "Alice shift money_1000", "Alice close", "Alice inv");
        assertPrinted(out, "[Alice] You deposited§a $200", "[screen] Balance: $500", "[Alice] Put money into the ATM first.");
        assertTrue(out.endsWith("[Alice] inventory: 1 money_1000\n"));
    }

    @Test
    void withdrawPaysOutTheLargestNotesFirst() throws Exception {
        // Trace: 2000 minus 1234 leaves 766. The 1234 is paid out largest notes first as 1000 +
        // 2×100 + 20 + 10 + 2×2, so no 500, 50, 5 or 1 notes are used.
        String out = host(game, "join Alice", "console /eco set Alice 2000", "Alice use atm_1", "Alice type 1234", "Alice click Withdraw",
                "Alice inv", "Alice type 5000", "Alice click Withdraw", "Alice type ab", "Alice click Withdraw");
        assertPrinted(out, "[Alice] You withdrew§c $1234", "[Alice] inventory: 1 money_1000, 2 money_100, 1 money_20, 1 money_10, 2 money_2",
                "[screen] Balance: $766", "[Alice] Not enough money! Your balance: $766", "[Alice] Enter an amount to withdraw first.");
        // Letters never show in the amount, so "ab" counts as an empty amount.
        assertFalse(out.contains("Amount: a"));
    }

    @Test
    void creativeTabHoldsTheNotesAndBothAtms() throws Exception {
        // The notes are listed in ascending value, followed by both ATMs, and the money item is
        // the tab's icon.
        assertPrinted(host(game, "tab"), "[tab] Simple Money (icon mosimple_money:money): mosimple_money:money_1, mosimple_money:money_2, "
                + "mosimple_money:money_5, mosimple_money:money_10, mosimple_money:money_20, mosimple_money:money_50, mosimple_money:money_100, "
                + "mosimple_money:money_500, mosimple_money:money_1000, mosimple_money:atm_1, mosimple_money:atm_2");
    }
}
