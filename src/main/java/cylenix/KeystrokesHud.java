/*
 * Draws a keystroke overlay of W, A, S, D, SPACE and two mouse buttons, reading key state from
 * GLFW on every frame, and lets the user drag it with the left mouse button. The position comes
 * from KeystrokeConfig and the size from KeystrokesSettings.hudScale. Pressed cells use the fill
 * from KeystrokesSettings.getColor, and labels use KeystrokeConfig's r, g and b. render both
 * handles the drag and draws. On release it writes the new position back to KeystrokeConfig and
 * saves.
 */
package cylenix;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.lwjgl.glfw.GLFW;

public class KeystrokesHud {

    /**
     * Taken from KeystrokeConfig whenever no drag is under way, so a reset there moves the HUD.
     */
    private int x = KeystrokeConfig.x;
    private int y = KeystrokeConfig.y;

    /**
     * dragX and dragY hold the cursor's offset from the HUD corner at grab time, so the HUD keeps
     * that offset instead of snapping its corner to the cursor.
     */
    private boolean dragging = false;
    private int dragX, dragY;

    /**
     * Unscaled cell side and spacing; cells sit on a 25-pixel pitch.
     */
    private static final int SIZE = 22;
    private static final int PADDING = 3;

    public void render(class_332 ctx) {

        class_310 client = class_310.method_1551();
        if (client == null) return;

        long window = client.method_22683().method_4490();
        double scale = client.method_22683().method_4495();

        // The cursor comes in window pixels and is divided by the scale factor into GUI pixels.
        int mouseX = (int)(client.field_1729.method_1603() / scale);
        int mouseY = (int)(client.field_1729.method_1604() / scale);
        boolean mouseDown = (GLFW.glfwGetMouseButton(window, GLFW.GLFW_MOUSE_BUTTON_1) == GLFW.GLFW_PRESS);

        // Hit-box size for starting a drag, scaled like the drawing. At hudScale 1.5 it is
        // 153×138.
        int w = (int)(102 * KeystrokesSettings.hudScale);
        int h = (int)(92  * KeystrokesSettings.hudScale);

        if (!dragging) {
            x = KeystrokeConfig.x;
            y = KeystrokeConfig.y;
        }

        if (mouseDown) {
            // Checked on every frame the button is held, not only on the first, so holding the
            // button and moving onto the HUD also starts a drag.
            if (!dragging && mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h) {
                dragging = true;
                dragX = mouseX - x;
                dragY = mouseY - y;
            }
            // Example: with the HUD at (10, 10), grabbing at (30, 40) stores offset (20, 30);
            // moving the cursor to (100, 50) puts the HUD at (80, 20).
            if (dragging) {
                x = mouseX - dragX;
                y = mouseY - dragY;
            }
        } else {
            // The position is written and saved only once per drag, on the first frame after
            // release.
            if (dragging) {
                KeystrokeConfig.x = x;
                KeystrokeConfig.y = y;
                KeystrokeConfig.save();
            }
            dragging = false;
        }

        // The scale applied here about the HUD's corner is undone at the end of render, so it does
        // not affect later HUD drawing.
        ctx.method_51448().method_22903();
        // Example: at hudScale 2, the cell drawn at x + 25 appears at x + 50, while the corner
        // itself stays at (x, y).
        ctx.method_51448().method_22904(x, y, 0);
        ctx.method_51448().method_22905(KeystrokesSettings.hudScale, KeystrokesSettings.hudScale, 1f);
        ctx.method_51448().method_22904(-x, -y, 0);

        int color = KeystrokesSettings.getColor();

        // W sits above S in the middle column; A, S and D form row 1; SPACE spans all three
        // columns (72 wide) in row 2.
        if (KeystrokeConfig.showW) draw(ctx, "W", x + SIZE + PADDING, y, isKey(GLFW.GLFW_KEY_W), color);

        if (KeystrokeConfig.showA) draw(ctx, "A", x, y + SIZE + PADDING, isKey(GLFW.GLFW_KEY_A), color);
        if (KeystrokeConfig.showS) draw(ctx, "S", x + SIZE + PADDING, y + SIZE + PADDING, isKey(GLFW.GLFW_KEY_S), color);
        if (KeystrokeConfig.showD) draw(ctx, "D", x + SIZE * 2 + PADDING*2, y + SIZE + PADDING, isKey(GLFW.GLFW_KEY_D), color);

        drawWide(ctx, "SPACE", x, y + SIZE*2 + PADDING*2, SIZE*3+PADDING*2,
                isKey(GLFW.GLFW_KEY_SPACE), color);

        // The mouse column starts 80 to the right: three cells, three gaps and 5 more. It uses
        // rows 1 and 2.
        int mx = x + SIZE*3 + PADDING*3 + 5;

        if (KeystrokeConfig.showMouse) draw(ctx, "LMB", mx, y + SIZE + PADDING, isMouse(GLFW.GLFW_MOUSE_BUTTON_1), color);

        if (KeystrokeConfig.showMouse) draw(ctx, "RMB", mx, y + SIZE*2 + PADDING*2, isMouse(GLFW.GLFW_MOUSE_BUTTON_2), color);

        ctx.method_51448().method_22909();
    }

    private void draw(class_332 ctx, String t, int x, int y, boolean pressed, int color) {
        // Unpressed cells use a translucent black; pressed cells take the colour mode's fill.
        int bg = pressed ? color : 0x55000000;
        ctx.method_25294(x, y, x + SIZE, y + SIZE, bg);
        int tw = class_310.method_1551().field_1772.method_1727(t);
        // The label is centred horizontally by its measured width and shifted up 4 pixels from the
        // cell's centre.
        ctx.method_25303(class_310.method_1551().field_1772, t, x + SIZE/2 - tw/2, y + SIZE/2 - 4, labelColor());
    }

    private void drawWide(class_332 ctx, String t, int x, int y, int w, boolean pressed, int color) {
        int bg = pressed ? color : 0x55000000;
        ctx.method_25294(x, y, x + w, y + SIZE, bg);
        int tw = class_310.method_1551().field_1772.method_1727(t);
        ctx.method_25303(class_310.method_1551().field_1772, t, x + w/2 - tw/2, y + SIZE/2 - 4, labelColor());
    }

    private static int labelColor() {
        // Packs the channels as 0xRRGGBB with no alpha byte. For example, 255, 128, 0 gives
        // 0xFF8000.
        return KeystrokeConfig.r << 16 | KeystrokeConfig.g << 8 | KeystrokeConfig.b;
    }

    /**
     * Reads the live state from the window handle on every call, so it reflects the physical key
     * regardless of game key bindings.
     */
    private boolean isKey(int key) {
        long window = class_310.method_1551().method_22683().method_4490();
        return GLFW.glfwGetKey(window, key) == GLFW.GLFW_PRESS;
    }

    private boolean isMouse(int b) {
        long window = class_310.method_1551().method_22683().method_4490();
        return GLFW.glfwGetMouseButton(window, b) == GLFW.GLFW_PRESS;
    }
}
