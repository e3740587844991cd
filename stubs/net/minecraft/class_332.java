// Stand-in for Minecraft's DrawContext: fills and text on a Java2D canvas in GUI pixels.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;

public class class_332 {
    private final Graphics2D g;
    private final class_4587 matrices;

    public class_332(Graphics2D g) {
        this.g = g;
        this.matrices = new class_4587(g);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25300(class_327 font, String text, int centreX, int y, int rgb) {
        method_25303(font, text, centreX - font.method_1727(text) / 2, y, rgb);
    }

    // Text whose colour has alpha 0 is drawn opaque, as the game does.
    public int method_25303(class_327 font, String text, int x, int y, int rgb) {
        g.setColor(new Color((rgb & 0xFF000000) == 0 ? rgb | 0xFF000000 : rgb, true));
        g.setFont(font.font);
        g.drawString(text, x, y + 7);
        return x + font.method_1727(text);
    }
}
