// Stand-in for the game: draws by printing each string as [screen] text, and the texture it blits.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        boolean found = GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.println("[screen] texture " + texture + (found ? "" : " (missing)"));
    }

    /**
     * Returns x itself; the game returns x past the text.
     */
    public int m_280614_(Object font, Component text, int x, int y, int color, boolean shadow) {
        System.out.println("[screen] " + text.getString());
        return x;
    }
}
