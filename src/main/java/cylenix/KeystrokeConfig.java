/*
 * Keeps the HUD position, the label colour channels and per-key visibility flags as public static
 * fields, which the HUD and the settings screen read and change directly. save writes them to
 * config/cylenix.txt as ten lines, one value per line, and load reads them back in the same fixed
 * order, so each line's meaning is its position. Any exception in either method is swallowed.
 */
package cylenix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;

public class KeystrokeConfig {

    /**
     * Top-left corner of the HUD in GUI pixels; 10, 10 is also what the settings screen's reset
     * restores.
     */
    public static int x = 10;
    public static int y = 10;

    /**
     * Expected in 0–255, since the HUD packs them into one 0xRRGGBB int.
     */
    public static int r = 255;
    public static int g = 255;
    public static int b = 255;

    /**
     * The SPACE cell has no flag of its own; the HUD always draws it.
     */
    public static boolean showW = true;
    public static boolean showA = true;
    public static boolean showS = true;
    public static boolean showD = true;
    public static boolean showMouse = true;

    private static final File FILE = new File("config/cylenix.txt");

    public static void load() {
        if (!FILE.exists()) return;
        try (BufferedReader br = new BufferedReader(new FileReader(FILE))) {

            // An empty or non-numeric line throws here and ends the load; the file is still closed.
            // Fields already assigned keep their new values.
            x = Integer.parseInt(br.readLine());
            y = Integer.parseInt(br.readLine());
            r = Integer.parseInt(br.readLine());
            g = Integer.parseInt(br.readLine());
            b = Integer.parseInt(br.readLine());

            // Boolean.parseBoolean gives false for anything but a case-insensitive "true",
            // including a missing line, so a file cut short here hides the remaining keys instead
            // of ending the load.
            showW = Boolean.parseBoolean(br.readLine());
            showA = Boolean.parseBoolean(br.readLine());
            showS = Boolean.parseBoolean(br.readLine());
            showD = Boolean.parseBoolean(br.readLine());
            showMouse = Boolean.parseBoolean(br.readLine());
        } catch (Exception ignored) {}
    }

    public static void save() {
        try {
            // Creates the config directory if it is absent; new PrintWriter(File) then creates or
            // truncates the file.
            FILE.getParentFile().mkdirs();
            PrintWriter pw = new PrintWriter(FILE);

            // Order must match load exactly, or values shift into the wrong fields.
            pw.println(x);
            pw.println(y);
            pw.println(r);
            pw.println(g);
            pw.println(b);

            pw.println(showW);
            pw.println(showA);
            pw.println(showS);
            pw.println(showD);
            pw.println(showMouse);

            pw.close();
        } catch (Exception ignored) {}
    }
}
