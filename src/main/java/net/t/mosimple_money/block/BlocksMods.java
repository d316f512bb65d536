/*
 * Registers the two ATM blocks and gives each one a block item of the same name in the mod's item
 * register. The block register only takes effect once register has attached it to the mod event
 * bus.
 */
package net.t.mosimple_money.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.t.mosimple_money.item.ItemsMods;

public class BlocksMods {
    /**
     * The namespace is written out here, so it must stay equal to Mosimple_money.MOD_ID, or
     * lookups by id such as mosimple_money:atm_1 will miss these blocks.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mosimple_money");

    /**
     * The two ATMs differ only in name and act alike.
     */
    public static final RegistryObject<Block> ATM_1 = registerATM("atm_1");
    public static final RegistryObject<Block> ATM_2 = registerATM("atm_2");

    private static RegistryObject<Block> registerATM(String name) {
        RegistryObject<Block> block = BLOCKS.register(name, () -> new ATMBlock(BlockBehaviour.Properties.m_284310_()));
        // block.get() runs inside the supplier, after blocks are registered and before items are
        // registered, so the item wraps the registered block.
        ItemsMods.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
