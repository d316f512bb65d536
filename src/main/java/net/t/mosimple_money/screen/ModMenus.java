/*
 * Registers the ATM menu type, whose factory rebuilds an ATMMenu from a window id, the player's
 * inventory and extra data sent when the menu opens.
 */
package net.t.mosimple_money.screen;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mosimple_money");

    public static final RegistryObject<MenuType<ATMMenu>> ATM_MENU = MENUS.register("atm_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> {
                // A BlockPos is read first from the extra data, so whoever opens the menu must
                // write the position into that buffer.
                BlockPos pos = data.m_130135_();
                // The level and the player both come from the inventory's owner rather than from
                // the data.
                Level level = inv.f_35978_.m_9236_();
                Player player = inv.f_35978_;
                return new ATMMenu(windowId, inv, pos, level, player);
            }));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
