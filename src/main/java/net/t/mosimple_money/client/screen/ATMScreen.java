/*
 * Client-side ATM window for an ATMMenu. It adds a digits-only amount box and two buttons, and
 * shows the balance that the menu reports. Neither button changes money locally: each click only
 * sends a packet to the server through NetworkHandler.CHANNEL. Withdraw sends a WithdrawPacket
 * carrying the typed amount, or a REWPacket when the box is empty. Deposit always sends an
 * amount-less DepositPacket.
 */
package net.t.mosimple_money.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.t.mosimple_money.network.DepositPacket;
import net.t.mosimple_money.network.NetworkHandler;
import net.t.mosimple_money.network.REWPacket;
import net.t.mosimple_money.network.WithdrawPacket;
import net.t.mosimple_money.screen.ATMMenu;

public class ATMScreen extends AbstractContainerScreen<ATMMenu> {
    /**
     * Resolves to textures/gui/atmgui.png in the mosimple_money namespace, and is drawn from its
     * top-left corner at the size set in the constructor.
     */
    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("mosimple_money", "textures/gui/atmgui.png");
    private EditBox amountBox;
    private Button withdrawButton;
    private Button depositButton;

    public ATMScreen(ATMMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        // Derived from the 166 set just above: 166 - 94 = 72.
        this.f_97731_ = this.f_97727_ - 94;
    }

    @Override
    protected void m_7856_() {
        // Calls super first so that f_97735_ and f_97736_ hold their values before the widgets
        // below are positioned relative to them.
        super.m_7856_();
        int guiLeft = this.f_97735_;
        int guiTop = this.f_97736_;

        this.amountBox = new EditBox(this.f_96547_, guiLeft + 10, guiTop + 32, 55, 16, Component.m_237113_("Amount"));
        // Ten characters at most, so 9999999999 can be typed even though it is larger than
        // Integer.MAX_VALUE (2147483647).
        this.amountBox.m_94199_(10);
        this.amountBox.m_94144_("");
        // The \d* filter accepts the empty string but rejects a minus sign, spaces and letters, so
        // a non-empty box always holds a non-negative decimal number.
        this.amountBox.m_94153_(s -> s.matches("\\d*"));
        this.m_142416_(amountBox);

        // Both buttons sit at x + 85 and are 20 high; withdraw covers y + 26 to y + 46 and deposit
        // starts at y + 48, leaving a 2-pixel gap.
        this.withdrawButton = Button.m_253074_(Component.m_237115_("atm.gui.withdraw"), btn -> handleWithdraw())
                .m_252987_(guiLeft + 85, guiTop + 26, 65, 20)
                .m_253136_();
        this.depositButton = Button.m_253074_(Component.m_237115_("atm.gui.deposit"), btn -> handleDeposit())
                .m_252987_(guiLeft + 85, guiTop + 48, 65, 20)
                .m_253136_();

        this.m_142416_(withdrawButton);
        this.m_142416_(depositButton);
    }

    private void handleWithdraw() {
        // Leading zeros survive the filter, but parseInt drops them: "0005" is sent as 5.
        String text = amountBox.m_94155_();
        if (!text.isEmpty()) {
            int amount;
            try {
                amount = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                // Ten digits can exceed the int range
                return;
            }
            NetworkHandler.CHANNEL.sendToServer(new WithdrawPacket(amount));
            // The box is cleared only after a numeric withdraw is sent; the empty-box path and the
            // overflow return leave it as it was.
            amountBox.m_94144_("");
        } else {
            // An empty box is not treated as zero; it sends the amount-less REWPacket, and the
            // server side of that packet decides what it means.
            NetworkHandler.CHANNEL.sendToServer(new REWPacket());
        }
    }

    private void handleDeposit() {
        // Ignores whatever is typed in the amount box; the packet carries no fields.
        NetworkHandler.CHANNEL.sendToServer(new DepositPacket());
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        // The three calls run in this fixed order each frame, m_280273_ before the superclass
        // render and m_280072_ after it, so whatever each of them draws stacks in that order.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Centers the texture: with f_96543_ = 480 and f_97726_ = 176, x = (480 - 176) / 2 = 152;
        // the same halving gives y.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(GUI_TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        super.m_280003_(guiGraphics, mouseX, mouseY);
        int color = 0x404040;
        // The balance comes from the menu object f_97732_, not from a packet here, so the label
        // shows whatever value the ATMMenu currently holds.
        int balance = this.f_97732_.getBalance();
        // %d adds no grouping separators, so 1500 is shown as 1500; the string becomes the
        // argument of the atm.gui.balance translation key.
        String balanceText = String.format("%d", balance);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237110_("atm.gui.balance", balanceText), 8, 19, color, false);
    }
}
