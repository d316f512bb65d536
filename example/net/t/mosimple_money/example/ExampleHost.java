// The example host: does the game's part for the mod through the stand-in in stubs/, reading lines from standard input.
package net.t.mosimple_money.example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.StringJoiner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.t.mosimple_money.Mosimple_money;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Without an argument the game folder is "run" under the working directory.
        run(Path.of(args.length > 0 ? args[0] : "run"), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /**
     * Loads and sets up the mod, then runs one line at a time until input ends. A RuntimeException
     * from a line is printed, and the loop goes on to the next line.
     */
    public static void run(Path gameDir, BufferedReader input) throws Exception {
        // Set before the mod loads. The tests expect its config and world files under this folder.
        FMLPaths.gameDir = gameDir;
        IEventBus modBus = FMLJavaModLoadingContext.load(Mosimple_money.class);
        // The events go out in this order: registries first, then common setup, then client setup.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        MinecraftServer server = new MinecraftServer();
        for (String line; (line = input.readLine()) != null; ) {
            // Splits into at most three words, so the third keeps its spaces. For example, "Alice
            // /eco set Bob 70" gives "Alice", "/eco" and "set Bob 70".
            String[] words = line.trim().split(" ", 3);
            try {
                if (line.isBlank()) continue;
                if (words[0].equals("tab")) printTab();
                else if (words.length < 2) System.out.println("Unknown line: " + line);
                else if (words[0].equals("join")) server.join(words[1]);
                else if (words[0].equals("op")) server.op(words[1]);
                else if (words[0].equals("console")) server.m_129892_().perform(server.source(null), line.trim().substring(8));
                else if (server.getPlayer(words[0]) == null) System.out.println(words[0] + " has not joined");
                else act(server, server.getPlayer(words[0]), words[1], words.length > 2 ? words[2] : "");
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(Mosimple_money.MOD_ID, path);
    }

    private static void act(MinecraftServer server, ServerPlayer player, String action, String rest) {
        // Taken before the action runs, so type and click only reach a screen that was open before
        // this line.
        boolean screenOpen = Minecraft.player == player.client && Minecraft.screen != null;
        if (action.startsWith("/")) {
            // Joins back the command words that the split cut apart.
            server.m_129892_().perform(server.source(player), (action + " " + rest).trim());
        } else if (action.equals("use") && ForgeRegistries.BLOCKS.getValue(id(rest)) != null) {
            // ATMBlock reads only the level, the position and the player, so a null state and hit
            // are enough. The block always sits at a fixed position.
            ForgeRegistries.BLOCKS.getValue(id(rest)).m_6227_(null, player.m_9236_(), new BlockPos(0, 64, 0), player, InteractionHand.MAIN_HAND, null);
        } else if (action.equals("shift") && player.f_36096_ != null) {
            // Shift-clicks only the first slot that holds the named item.
            for (int i = 0; i < player.f_36096_.f_38839_.size(); i++) {
                ItemStack stack = player.f_36096_.f_38839_.get(i).m_7993_();
                if (!stack.m_41619_() && stack.m_41720_() == ForgeRegistries.ITEMS.getValue(id(rest))) {
                    player.f_36096_.m_7648_(player, i);
                    break;
                }
            }
        } else if (action.matches("type|click") && screenOpen) {
            for (AbstractWidget widget : Minecraft.screen.widgets) {
                // Types into every EditBox on the screen, one character at a time.
                if (action.equals("type") && widget instanceof EditBox box) rest.chars().forEach(c -> box.charTyped((char) c));
                if (action.equals("click") && widget instanceof Button button && button.getMessage().getString().equals(rest)) button.onPress();
            }
        } else if (action.equals("close")) {
            player.closeContainer();
        } else if (action.equals("inv")) {
            StringJoiner items = new StringJoiner(", ");
            for (int i = 0; i < player.inventory.size(); i++) {
                if (!player.inventory.m_8020_(i).m_41619_()) items.add(player.inventory.m_8020_(i).toString());
            }
            System.out.println("[" + player.m_7755_().getString() + "] inventory: " + items);
        } else {
            System.out.println("Can't do: " + action + " " + rest);
        }
        // Checked again after the action, so a screen that "use" just opened is also drawn.
        // Drawing it prints the screen's lines.
        if (action.matches("use|type|click") && Minecraft.player == player.client && Minecraft.screen != null) {
            Minecraft.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
        }
    }

    private static void printTab() {
        // If the tab is missing, this throws, and run prints the error.
        CreativeModeTab tab = Registries.f_279569_.getValue(id("money_tab"));
        StringJoiner items = new StringJoiner(", ");
        tab.getDisplayItems().forEach(stack -> items.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()));
        System.out.println("[tab] " + tab.title.getString() + " (icon " + ForgeRegistries.ITEMS.getKey(tab.icon.get().m_41720_()) + "): " + items);
    }
}
