/*
 * Drives the Left Ctrl settings screen with real key presses and with clicks on the buttons where
 * the screen laid them out. It checks the panel and its layout, and that the colour, on/off, zoom,
 * save and reset buttons change the shared settings and what the HUD then draws.
 */
package cylenix;

import static cylenix.Game.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Left Ctrl settings screen, played with the keyboard and the mouse. */
class MenuTest {
    @BeforeAll
    static void startWithoutConfig() throws Exception {
        start();
    }

    /** Presses Left Ctrl and waits until the screen is open (or closed). */
    static void leftCtrl(boolean open) {
        key(KeyEvent.VK_CONTROL, GLFW_KEY_LEFT_CONTROL, true);
        key(KeyEvent.VK_CONTROL, GLFW_KEY_LEFT_CONTROL, false);
        // Comparing with == open lets one wait serve both opening and closing.
        assertTrue(until(() -> class_310.method_1551().field_1755 instanceof KeystrokesConfigScreen == open));
    }

    @AfterEach
    void close() {
        // A failed assert can leave the screen open; closing it here keeps the next test out of
        // the menu.
        if (class_310.method_1551().field_1755 != null) leftCtrl(false);
    }

    @Test
    void leftCtrlOpensAPanelOfSeparateButtonsAndClosesIt() {
        leftCtrl(true);
        assertTrue(at(90, 50, 0xFFFFFFFF) && at(549, 310, 0xFFFFFFFF)); // the panel's border corners
        assertTrue(at(5, 5, 0x80000000)); // the background is dimmed once
        List<class_364> buttons = class_310.method_1551().field_1755.children;
        assertEquals(21, buttons.size());
        for (class_364 a : buttons) {
            for (class_364 b : buttons) {
                assertTrue(a == b || !bounds(a).intersects(bounds(b)));
            }
        }
        leftCtrl(false);
    }

    static Rectangle bounds(class_364 button) {
        class_4185 b = (class_4185) button;
        return new Rectangle(b.x, b.y, b.w, b.h);
    }

    @Test
    void eachColourButtonSetsItsOwnColour() {
        leftCtrl(true);
        for (KeystrokesSettings.ColorMode mode : KeystrokesSettings.ColorMode.values()) {
            // Each ColorMode's name is also its button's label.
            click(mode.name());
            assertEquals(mode, KeystrokesSettings.color);
        }
        click("RED");
        leftCtrl(false);
        key(KeyEvent.VK_W, GLFW_KEY_W, true);
        // With RED chosen, the held W shows 0xFF0000 at the same 0x55 alpha as the idle black.
        assertTrue(until(() -> at(35, 10, 0x55FF0000)));
        key(KeyEvent.VK_W, GLFW_KEY_W, false);
    }

    @Test
    void onOffButtonHidesAndShowsTheHud() {
        leftCtrl(true);
        click("Keystrokes: ON");
        click("Keystrokes: OFF"); // the same button, relabelled
        click("Keystrokes: ON");
        leftCtrl(false);
        // Three clicks from ON leave the label on OFF and the HUD hidden, so 35,10 shows sky.
        assertTrue(until(() -> at(35, 10, 0)));
        leftCtrl(true);
        click("Keystrokes: OFF");
        leftCtrl(false);
        assertTrue(until(() -> at(35, 10, BLACK)));
    }

    @Test
    void zoomStepsByATenthWithinItsBounds() {
        leftCtrl(true);
        click("Zoom +");
        // A tenth is not exact in float, so 1.1 is checked within a tolerance.
        assertEquals(1.1f, KeystrokesSettings.hudScale, 1e-4);
        for (int i = 0; i < 15; i++) click("Zoom +");
        // Sixteen steps from 1.0 would reach 2.6, so the zoom stops at 2.5.
        assertEquals(2.5f, KeystrokesSettings.hudScale);
        for (int i = 0; i < 22; i++) click("Zoom -");
        // Twenty-two steps down from 2.5 would reach 0.3, so the zoom stops at 0.4.
        assertEquals(0.4f, KeystrokesSettings.hudScale);
        KeystrokesSettings.hudScale = 1;
    }

    @Test
    void saveWritesTheTenLinesAndResetReturnsTheHudToTen() throws Exception {
        KeystrokeConfig.x = 200;
        KeystrokeConfig.g = 128;
        KeystrokeConfig.showD = false;
        // W drawn at 225,10 shows that the HUD has moved before the save.
        assertTrue(until(() -> at(225, 10, BLACK)));
        leftCtrl(true);
        click("Save Config");
        // The lines are x, y, r, g and b, then five show flags; the ninth line, showD, is the only
        // false one.
        assertEquals(List.of("200", "10", "255", "128", "255", "true", "true", "true", "false", "true"),
                Files.readAllLines(CONFIG));
        click("Reset Position");
        // Reset writes x and y as 10 at once, with no second Save Config.
        assertEquals(List.of("10", "10"), Files.readAllLines(CONFIG).subList(0, 2));
        leftCtrl(false);
        assertTrue(until(() -> at(35, 10, BLACK) && at(225, 10, 0)));
    }
}
