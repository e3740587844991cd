/*
 * Checks the keystroke HUD in a game started without a config file: its default place, the keys
 * lit while held, how a left drag moves and saves it, and how zoom scales it about its corner, all
 * read from freshly stepped frames in GUI pixels.
 */
package cylenix;

import static cylenix.Game.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game started with no config file: the HUD's defaults, keys, drag and zoom. */
class HudTest {
    @BeforeAll
    static void startWithoutConfig() throws Exception {
        start();
    }

    @BeforeEach
    void defaults() {
        // The drag and zoom tests change these shared statics, so each test starts again from
        // 10,10 at zoom 1.
        KeystrokeConfig.x = KeystrokeConfig.y = 10;
        KeystrokesSettings.hudScale = 1;
    }

    @Test
    void startDrawsTheGridAtTheDefaultPlace() {
        // W at 35,10, A at 10,35, RMB at 90,60; the sky left of W.
        assertTrue(until(() -> at(35, 10, BLACK) && at(34, 10, 0) && at(10, 35, BLACK) && at(90, 60, BLACK)));
    }

    @Test
    void heldKeysLightInTheChosenColour() {
        key(KeyEvent.VK_W, GLFW_KEY_W, true);
        // Only W changes; A at 10,35 keeps the idle translucent black.
        assertTrue(until(() -> at(35, 10, KeystrokesSettings.getColor()) && at(10, 35, BLACK)));
        key(KeyEvent.VK_W, GLFW_KEY_W, false);
        mouse(GLFW_MOUSE_BUTTON_RIGHT, true);
        assertTrue(until(() -> at(90, 60, KeystrokesSettings.getColor()) && at(35, 10, BLACK)));
        mouse(GLFW_MOUSE_BUTTON_RIGHT, false);
    }

    @Test
    void dragMovesTheHudWithTheCursorAndSavesOnRelease() throws Exception {
        move(20, 20);
        mouse(GLFW_MOUSE_BUTTON_LEFT, true);
        move(70, 50);
        mouse(GLFW_MOUSE_BUTTON_LEFT, false);
        // The 50,30 move takes the corner from 10,10 to 60,40, so W shows at 85,40 and sky shows
        // at 35,10.
        assertTrue(until(() -> at(85, 40, BLACK) && at(35, 10, 0)));
        assertEquals("60 40", String.join(" ", Files.readAllLines(CONFIG).subList(0, 2)));

        // A drag that starts away from the HUD must leave it at 60.
        move(400, 300);
        mouse(GLFW_MOUSE_BUTTON_LEFT, true);
        move(450, 330);
        mouse(GLFW_MOUSE_BUTTON_LEFT, false);
        assertTrue(until(() -> at(85, 40, BLACK)));
        assertEquals(60, KeystrokeConfig.x);
    }

    @Test
    void zoomGrowsFromTheCornerAndTheDrawnGridDrags() {
        KeystrokeConfig.x = 200;
        KeystrokeConfig.y = 100;
        KeystrokesSettings.hudScale = 2;
        // At zoom 2 the corner stays at 200,100 while W's offset of 25 doubles to 50 and its
        // square ends at 293,143, with sky just past it.
        assertTrue(until(() -> at(250, 100, BLACK) && at(293, 143, BLACK) && at(294, 144, 0)));
        move(362, 202); // inside RMB as drawn
        mouse(GLFW_MOUSE_BUTTON_LEFT, true);
        move(312, 172);
        mouse(GLFW_MOUSE_BUTTON_LEFT, false);
        // The cursor moved -50,-30 and the corner moved by the same amount, so the drag is not
        // divided by the zoom.
        assertEquals(150, KeystrokeConfig.x);
        assertEquals(70, KeystrokeConfig.y);
    }
}
