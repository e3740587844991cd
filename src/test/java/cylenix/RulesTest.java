/*
 * Checks KeystrokeConfig.load on hand-written files and the colour manager's wrap-around, without
 * starting the game.
 */
package cylenix;

import static cylenix.Game.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The config file's load rules and the colour manager's palette, without the game. */
class RulesTest {
    @Test
    void loadEndsAtTheFirstNonNumericLine() throws Exception {
        KeystrokeConfig.x = KeystrokeConfig.y = 10;
        // Known values are set first, so the asserts show exactly which lines load applied.
        KeystrokeConfig.r = 255;
        Files.createDirectories(CONFIG.getParent());
        Files.write(CONFIG, List.of("left", "7", "1"));
        KeystrokeConfig.load();
        // A non-numeric first line stops the load at once: x, y and r keep 10, 10 and 255.
        assertEquals(List.of(10, 10, 255), List.of(KeystrokeConfig.x, KeystrokeConfig.y, KeystrokeConfig.r));

        Files.write(CONFIG, List.of("5", "6", "red", "1"));
        KeystrokeConfig.load();
        // The first two lines load and "red" then stops it, so r stays 255 and the final 1 is
        // never read.
        assertEquals(List.of(5, 6, 255), List.of(KeystrokeConfig.x, KeystrokeConfig.y, KeystrokeConfig.r));

        Files.delete(CONFIG);
        KeystrokeConfig.load();
        // With no file, load keeps the current values.
        assertEquals(5, KeystrokeConfig.x);
    }

    @Test
    void colorManagerWrapsBothWays() {
        // The test expects a start at #FFFFFF: one step back wraps to the last entry, #00AAAA, one
        // step forward wraps to white again, and the next step gives black.
        KeystrokesColorManager.previousColor();
        assertEquals("#00AAAA", KeystrokesColorManager.getHex());
        assertEquals(0x00AAAA, KeystrokesColorManager.getColor());
        KeystrokesColorManager.nextColor();
        assertEquals("#FFFFFF", KeystrokesColorManager.getHex());
        KeystrokesColorManager.nextColor();
        assertEquals(0x000000, KeystrokesColorManager.getColor());
    }
}
