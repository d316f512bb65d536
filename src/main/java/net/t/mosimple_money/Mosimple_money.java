/*
 * Entry point that the mod loader constructs once. The constructor wires the block, item, creative
 * tab and menu registries to the mod event bus, sets up networking and loads the config and
 * language table. It then subscribes this instance to the game event bus. Server start prepares
 * PlayerMoneyManager with the server and registers the four command trees. Each login hands the
 * player to the money manager, and on the client only, the ATM menu type is bound to ATMScreen.
 */
package net.t.mosimple_money;

import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.t.mosimple_money.block.BlocksMods;
import net.t.mosimple_money.client.screen.ATMScreen;
import net.t.mosimple_money.commands.BalanceCommand;
import net.t.mosimple_money.commands.EcoCommand;
import net.t.mosimple_money.commands.EmoneyCommand;
import net.t.mosimple_money.commands.PayCommand;
import net.t.mosimple_money.config.ModConfig;
import net.t.mosimple_money.economy.PlayerMoneyManager;
import net.t.mosimple_money.item.ItemGroups;
import net.t.mosimple_money.item.ItemsMods;
import net.t.mosimple_money.network.NetworkHandler;
import net.t.mosimple_money.screen.ModMenus;
import net.t.mosimple_money.util.Lang;

import org.slf4j.Logger;

@Mod(Mosimple_money.MOD_ID)
public class Mosimple_money {
    public static final String MOD_ID = "mosimple_money";
    private static final Logger LOGGER = LogUtils.getLogger();

    public Mosimple_money() {
        // The mod-specific bus carries the registration and setup events; it is separate from
        // MinecraftForge.EVENT_BUS, which carries the server, login and command events handled
        // below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        BlocksMods.register(modEventBus);
        ItemsMods.register(modEventBus);
        ItemGroups.register(modEventBus);
        ModMenus.register(modEventBus);
        // NetworkHandler.register takes no bus argument, unlike the four registry calls before it,
        // so it does its own setup of the channel that ATMScreen later sends packets on.
        NetworkHandler.register();

        // Registering the instance, not the class, makes the non-static @SubscribeEvent methods
        // onServerStarting and onPlayerJoin receive game-bus events.
        MinecraftForge.EVENT_BUS.register(this);

        modEventBus.addListener(this::addCreative);
        MinecraftForge.EVENT_BUS.addListener(this::onServerStarting);

        ModConfig.init(MOD_ID);
        // Lang.load takes its code from ModConfig.getLanguage, so it has to follow ModConfig.init;
        // swapping the two lines would make getLanguage run before the config exists.
        Lang.load(ModConfig.getLanguage());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // PlayerMoneyManager.init gets the server and MOD_ID before any command is registered, and
        // the commands below all read and write balances through this manager.
        PlayerMoneyManager.init(event.getServer(), MOD_ID);
        // All four command classes register into the same dispatcher, reached from the server
        // through m_129892_ and then m_82094_.
        BalanceCommand.register(event.getServer().m_129892_().m_82094_());
        EcoCommand.register(event.getServer().m_129892_().m_82094_());
        EmoneyCommand.register(event.getServer().m_129892_().m_82094_());
        PayCommand.register(event.getServer().m_129892_().m_82094_());
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern match both checks and casts, so only ServerPlayer instances reach
        // onPlayerJoin; any other Player type is skipped without error.
        if (event.getEntity() instanceof ServerPlayer player) {
            PlayerMoneyManager.onPlayerJoin(player);
        }
    }

    /**
     * Subscribed by annotation on the mod bus with value Dist.CLIENT, so this class is only loaded
     * on the client, where screens exist.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Pairs the menu type registered in ModMenus with the ATMScreen constructor reference,
            // so each opened ATM menu gets a new ATMScreen built from the menu, inventory and
            // title.
            MenuScreens.m_96206_(ModMenus.ATM_MENU.get(), ATMScreen::new);
        }
    }
}
