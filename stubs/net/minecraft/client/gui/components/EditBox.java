// Stand-in for the game: a text box with a maximum length and a filter that typed text must pass.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Predicate<String> filter = text -> true;

    public EditBox(Object font, int x, int y, int width, int height, Component message) {
        super(message);
    }

    /**
     * Lowering the limit here leaves a longer current value as it is, while the game's text box
     * trims it to the new length.
     */
    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
    }

    public void m_94144_(String text) {
        if (filter.test(text)) value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public void m_94153_(Predicate<String> filter) {
        this.filter = filter;
    }

    public String m_94155_() {
        return value;
    }

    public void charTyped(char typed) {
        String text = value + typed;
        if (text.length() <= maxLength && filter.test(text)) value = text;
    }

    @Override
    public void render(GuiGraphics graphics) {
        graphics.m_280614_(null, Component.m_237113_(message.getString() + ": " + value), 0, 0, 0, false);
    }
}
