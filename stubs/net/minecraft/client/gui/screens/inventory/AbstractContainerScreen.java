// Stand-in for the game: a menu's screen: centred panel, widgets, labels.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    protected final T f_97732_;
    protected final Component f_96539_;
    protected final Object f_96547_ = null;
    protected int f_96543_, f_96544_;
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97731_ = f_97727_ - 94, f_97735_, f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.f_97732_ = menu;
        this.f_96539_ = title;
    }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    protected <W extends AbstractWidget> W m_142416_(W widget) {
        widgets.add(widget);
        return widget;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        m_7286_(graphics, delta, mouseX, mouseY);
        widgets.forEach(widget -> widget.render(graphics));
        m_280003_(graphics, mouseX, mouseY);
    }

    /**
     * Draws nothing here, while the game's version dims the area behind the screen.
     */
    public void m_280273_(GuiGraphics graphics) {
    }

    /**
     * Draws nothing here, where the game shows the tooltip of the slot under the mouse.
     */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false);
        graphics.m_280614_(f_96547_, Component.m_237113_("Inventory"), 8, f_97731_, 0x404040, false);
    }
}
