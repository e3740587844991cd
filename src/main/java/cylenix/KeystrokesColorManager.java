/*
 * Cycles through a fixed palette of 27 RGB colours, wrapping at both ends, and reports the current
 * one as an int or as a "#RRGGBB" string. index and currentColor are static state that both step
 * methods keep in step.
 */
package cylenix;

public class KeystrokesColorManager {

    private static final int[] COLORS = {
            0xFFFFFF,
            0x000000,
            0x808080,
            0xC0C0C0,

            0xFF0000,
            0xFF5555,
            0xCC0000,
            0x990000,

            0x00FF00,
            0x55FF55,
            0x00CC00,
            0x009900,

            0x0000FF,
            0x5555FF,
            0x00CCFF,
            0x0099FF,

            0xAA00FF,
            0xFF00FF,
            0xFF55FF,
            0xCC66FF,

            0xFFFF00,
            0xFFAA00,
            0xFF8800,
            0xFFCC55,

            0x00FFFF,
            0x00CCCC,
            0x00AAAA
    };

    private static int index = 0;
    private static int currentColor = COLORS[0];

    public static void nextColor() {
        index++;
        // Stepping past the last entry (index 26) wraps to 0; previousColor wraps the other way,
        // from 0 to 26.
        if (index >= COLORS.length) index = 0;
        currentColor = COLORS[index];
    }

    public static void previousColor() {
        index--;
        if (index < 0) index = COLORS.length - 1;
        currentColor = COLORS[index];
    }


    public static int getColor() {
        return currentColor;
    }

    public static String getHex() {
        // Masking to 24 bits and using %06X gives six digits with leading zeros, e.g. 0x0000FF
        // becomes "#0000FF".
        return String.format("#%06X", (currentColor & 0xFFFFFF));
    }
}
