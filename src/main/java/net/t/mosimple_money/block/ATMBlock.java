/*
 * Makes each ATM block open the ATM menu when used. On the server it asks NetworkHooks to open a
 * screen whose menu is built from the block's position and level. It also sends that position to
 * the client so the client can build its matching menu. On the client side nothing is opened, and
 * only the result is returned.
 */
package net.t.mosimple_money.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.t.mosimple_money.screen.ATMMenu;

/**
 * Both ATM blocks: using one on the server opens the ATM menu at the block's position.
 */
public class ATMBlock extends Block {
    public ATMBlock(Properties properties) {
        super(properties);
    }

    /**
     * The block state and hit result are never read, so the example host can pass null for both.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            // The lambda runs only when the menu is opened, so each use builds a fresh ATMMenu for
            // that player at this position.
            NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((id, inv, p) -> new ATMMenu(id, inv, pos, level, p),
                    Component.m_237115_("container.mosimple_money.atm")), pos);
        }
        // The result depends on the same f_46443_ flag that kept the menu from opening on that
        // side.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
