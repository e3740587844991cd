/*
 * A settings screen drawn as a centred 460×260 panel with three columns. method_25426 adds the
 * buttons. The left column has one small button per colour mode, which sets
 * KeystrokesSettings.color. The middle column toggles the HUD and changes its scale. The right
 * column saves the config, or resets the position and saves. method_25394 draws the panel, border,
 * title and column dividers, then calls the superclass to draw the buttons. Both methods repeat
 * the same layout numbers, so changing one set without the other misaligns the dividers and the
 * buttons.
 */
package cylenix;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class KeystrokesConfigScreen extends class_437 {

    public KeystrokesConfigScreen() {
        super(class_2561.method_43470("Keystrokes Settings"));
    }

    @Override
    protected void method_25426() {

        // Half of field_22789 and field_22790 gives the panel centre, so the layout stays centred
        // at any window size.
        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        int panelW = 460;
        int panelH = 260;

        int startX = cx - panelW / 2;
        int startY = cy - panelH / 2;

        int colW = 140;
        int gap = 10;

        // Columns are 140 wide with 10 between them. With startX = 0, leftX = 15, midX = 165 and
        // rightX = 315.
        int leftX = startX + 15;
        int midX = leftX + colW + gap;
        int rightX = midX + colW + gap;

        int col = 0, row = 0;

        // Mode buttons are 40×14 on a 45×18 grid, three per row. The 16 modes fill six rows, and
        // the last row holds only TEAL (index 15 → col 0, row 5).
        for (KeystrokesSettings.ColorMode m : KeystrokesSettings.ColorMode.values()) {

            int x = leftX + col * 45;
            int y = startY + 40 + row * 18;

            this.method_37063(class_4185.method_46430(
                    class_2561.method_43470(m.name()),
                    b -> KeystrokesSettings.color = m
            ).method_46434(x, y, 40, 14).method_46431());

            // The pre-increment makes col reach 3 after the third button of a row; it then wraps
            // to 0 and the row advances.
            if (++col > 2) { col = 0; row++; }
        }

        // A new y for the middle column; the loop's y was scoped to the loop body.
        int y = startY + 50;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(KeystrokesSettings.enabled ? "Keystrokes: ON" : "Keystrokes: OFF"),
                b -> {
                    // The label is rebuilt after the flip so it shows the new state; the initial
                    // label is read only once, when the buttons are built.
                    KeystrokesSettings.enabled = !KeystrokesSettings.enabled;
                    b.method_25355(class_2561.method_43470(KeystrokesSettings.enabled ? "Keystrokes: ON" : "Keystrokes: OFF"));
                }
        ).method_46434(midX, y, colW, 20).method_46431());

        y += 30;

        // Zoom changes KeystrokesSettings.hudScale by 0.1, clamped to 0.4–2.5; the HUD picks it up
        // on its next render.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Zoom +"),
                b -> KeystrokesSettings.zoomIn()
        ).method_46434(midX, y, colW, 20).method_46431());

        y += 25;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Zoom -"),
                b -> KeystrokesSettings.zoomOut()
        ).method_46434(midX, y, colW, 20).method_46431());

        int ry = startY + 50;

        // Writes only KeystrokeConfig's fields. The colour mode, scale and enabled flag in
        // KeystrokesSettings are not part of the file.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Save Config"),
                b -> KeystrokeConfig.save()
        ).method_46434(rightX, ry, colW, 20).method_46431());

        ry += 30;

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset Position"),
                b -> {
                    // The HUD copies KeystrokeConfig.x and y each frame while no drag is under
                    // way, so it moves here at once.
                    KeystrokeConfig.x = 10;
                    KeystrokeConfig.y = 10;
                    KeystrokeConfig.save();
                }
        ).method_46434(rightX, ry, colW, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Background, panel and dividers are drawn before the superclass call, so the buttons
        // appear on top of them. The superclass draws no second background: see method_25420.
        super.method_25420(ctx, mouseX, mouseY, delta);

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        int panelW = 460;
        int panelH = 260;

        int x = cx - panelW / 2;
        int y = cy - panelH / 2;

        // The 0xCC alpha gives a mostly opaque dark panel behind the buttons.
        ctx.method_25294(x, y, x + panelW, y + panelH, 0xCC111111);
        drawBorder(ctx, x, y, panelW, panelH, 0xFFFFFFFF);

        ctx.method_25300(field_22793, "Keystrokes Settings", cx, y + 10, 0xFFFFFF);

        int colW = 140;
        int gap = 10;

        // Dividers sit in the middle of the 10-pixel gaps. With x = 0, leftLine = 160 and midLine
        // = 310, between columns spanning 15–155, 165–305 and 315–455.
        int leftLine = x + 15 + colW + gap / 2;
        int midLine = leftLine + colW + gap;

        ctx.method_25294(leftLine, y + 25, leftLine + 1, y + panelH - 10, 0x55FFFFFF);
        ctx.method_25294(midLine, y + 25, midLine + 1, y + panelH - 10, 0x55FFFFFF);

        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    /**
     * The superclass render calls this; the background is already drawn below the panel.
     */
    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
    }

    /**
     * Four one-pixel strips. The bottom and right strips start at y + h and x + w, so the border
     * encloses a (w+1)×(h+1) area.
     */
    private void drawBorder(class_332 ctx, int x, int y, int w, int h, int color) {
        ctx.method_25294(x, y, x + w, y + 1, color);
        ctx.method_25294(x, y + h, x + w, y + h + 1, color);
        ctx.method_25294(x, y, x + 1, y + h, color);
        ctx.method_25294(x + w, y, x + w + 1, y + h, color);
    }
}
