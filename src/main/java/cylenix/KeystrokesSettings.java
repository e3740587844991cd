/*
 * Holds runtime HUD options as static state: the enabled flag, a scale factor stepped by 0.1
 * within 0.4–2.5, and a colour mode mapped to a pressed-cell fill. The HUD and the settings screen
 * read and set these directly. KeystrokeConfig neither reads nor writes them.
 */
package cylenix;

public class KeystrokesSettings {

    public static boolean enabled = true;

    public static float hudScale = 1.0f;

    public static void zoomIn() {
        // The clamp runs after the step, so further presses at the limit leave the scale at 2.5.
        hudScale += 0.1f;
        if (hudScale > 2.5f) hudScale = 2.5f;
    }

    public static void zoomOut() {
        hudScale -= 0.1f;
        if (hudScale < 0.4f) hudScale = 0.4f;
    }


    public enum ColorMode {
        WHITE,
        BLACK,
        GRAY,
        RED,
        GREEN,
        BLUE,
        YELLOW,
        ORANGE,
        PINK,
        PURPLE,
        CYAN,
        LIME,
        AQUA,
        GOLD,
        NAVY,
        TEAL
    }

    public static ColorMode color = ColorMode.GREEN;

    /**
     * Every fill has alpha 0x55, about one third opaque, so pressed cells stay translucent over
     * the game view.
     */
    public static int getColor() {
        return switch (color) {
            case WHITE  -> 0x55FFFFFF;
            case BLACK  -> 0x55000000;
            case GRAY   -> 0x55808080;
            case RED    -> 0x55FF0000;
            case GREEN  -> 0x5500FF00;
            case BLUE   -> 0x550000FF;
            case YELLOW -> 0x55FFFF00;
            case ORANGE -> 0x55FF8800;
            case PINK   -> 0x55FF4FD8;
            case PURPLE -> 0x55AA00FF;
            case CYAN   -> 0x5500FFFF;
            case LIME   -> 0x5500FF55;
            case AQUA   -> 0x5500CCCC;
            case GOLD   -> 0x55FFD700;
            case NAVY   -> 0x55000080;
            case TEAL   -> 0x55008888;
        };
    }
}
