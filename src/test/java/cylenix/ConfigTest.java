package cylenix;

import static cylenix.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The game started with a saved config: position, key flags and label colour come back. */
class ConfigTest {
    @BeforeAll
    static void startWithConfig() throws Exception {
        start("200", "100", "255", "0", "0", "false", "true", "true", "true", "true");
    }

    @Test
    void savedConfigAppliesAtStart() {
        // W hidden by showW false, A drawn at 200,125, its label red.
        assertTrue(until(() -> at(225, 100, 0) && at(200, 125, BLACK)));
        boolean red = false;
        for (int x = 400; x < 444; x++) {
            for (int y = 250; y < 294; y++) {
                int rgb = frame.getRGB(x, y);
                red |= (rgb >> 16 & 255) > 200 && (rgb >> 8 & 255) < 60 && (rgb & 255) < 60;
            }
        }
        assertTrue(red);
    }
}
