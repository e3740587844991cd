// Stand-in for Minecraft's TextRenderer: a plain Java2D font, 8 GUI pixels high.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    public final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);

    public int method_1727(String text) {
        return (int) Math.ceil(font.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
    }
}
