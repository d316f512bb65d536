/*
 * Registers one creative-mode tab under the mod's namespace, listing the nine money notes and the
 * two ATM blocks. The tab is built lazily inside a supplier, so the ItemsMods and BlocksMods
 * entries it reads must already be registered when the tab is created.
 */
package net.t.mosimple_money.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.t.mosimple_money.block.BlocksMods;

public class ItemGroups {
    /**
     * Deferred register for creative tabs; nothing here takes effect until register is called with
     * an event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "mosimple_money");

    /**
     * The builder takes a supplier of a MONEY stack, a component built from the key
     * creativetab.money_tab, and a lambda that adds the entries. MONEY itself is used only in that
     * supplier and is not one of the listed entries.
     */
    public static final RegistryObject<CreativeModeTab> MONEY_TAB = CREATIVE_MODE_TABS.register("money_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ItemsMods.MONEY.get()))
                    .m_257941_(Component.m_237115_("creativetab.money_tab"))
                    .m_257501_((parameters, output) -> {
                        // Notes are added in ascending value, from 1 up to 1000.
                        output.m_246326_(ItemsMods.MONEY_1.get());
                        output.m_246326_(ItemsMods.MONEY_2.get());
                        output.m_246326_(ItemsMods.MONEY_5.get());
                        output.m_246326_(ItemsMods.MONEY_10.get());
                        output.m_246326_(ItemsMods.MONEY_20.get());
                        output.m_246326_(ItemsMods.MONEY_50.get());
                        output.m_246326_(ItemsMods.MONEY_100.get());
                        output.m_246326_(ItemsMods.MONEY_500.get());
                        output.m_246326_(ItemsMods.MONEY_1000.get());

                        // The two ATM blocks follow the notes.
                        output.m_246326_(BlocksMods.ATM_1.get());
                        output.m_246326_(BlocksMods.ATM_2.get());
                    })
                    .m_257652_()
    );


    /**
     * Must be given the bus on which the deferred register fires; until then MONEY_TAB.get() has
     * nothing to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
