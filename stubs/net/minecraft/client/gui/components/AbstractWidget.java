// Stand-in for the game: a widget on a screen, drawn as its message.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected final Component message;

    protected AbstractWidget(Component message) {
        this.message = message;
    }

    public Component getMessage() {
        return message;
    }

    public void render(GuiGraphics graphics) {
        graphics.m_280614_(null, message, 0, 0, 0, false);
    }
}
