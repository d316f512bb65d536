/*
 * Registers the mod's plain items: one MONEY item and nine note items whose denominations (1, 2,
 * 5, 10, 20, 50, 100, 500, 1000) are assigned only by ATMMenu.getItemValue and accepted only by
 * MoneySlot. Each is a bare Item with default properties.
 */
package net.t.mosimple_money.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsMods {
    /**
     * Deferred register under the mod's namespace; each RegistryObject resolves only after
     * register runs.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mosimple_money");

    /**
     * Gets no value in ATMMenu.getItemValue and is rejected by MoneySlot, so it cannot be
     * deposited.
     */
    public static final RegistryObject<Item> MONEY = ITEMS.register("money", () -> new Item(new Item.Properties()));

    /**
     * The number in each registry name matches the value ATMMenu assigns to that note.
     */
    public static final RegistryObject<Item> MONEY_1 = ITEMS.register("money_1", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_2 = ITEMS.register("money_2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_5 = ITEMS.register("money_5", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_10 = ITEMS.register("money_10", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_20 = ITEMS.register("money_20", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_50 = ITEMS.register("money_50", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_100 = ITEMS.register("money_100", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_500 = ITEMS.register("money_500", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MONEY_1000 = ITEMS.register("money_1000", () -> new Item(new Item.Properties()));

    /**
     * Must run on the bus that fires registry events, before any .get() on the entries.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
