package cylenix;

import static org.lwjgl.glfw.GLFW.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.client.main.Main;

/** Starts the stand-in game once per JVM and plays it with real input through java.awt.Robot. */
class Game {
    static final Path CONFIG = Path.of("config/cylenix.txt");
    static final int BLACK = 0x55000000;
    static Robot robot;
    static BufferedImage frame;
    static long window;
    static int[] left = new int[1], top = new int[1];

    /** Writes the config file (none without lines), then starts the game as the loader would. */
    static void start(String... config) throws Exception {
        Files.deleteIfExists(CONFIG);
        if (config.length > 0) {
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, List.of(config));
        }
        Main.start();
        robot = new Robot();
        window = class_310.method_1551().method_22683().method_4490();
        glfwGetWindowPos(window, left, top);
        move(320, 340);
    }

    /** Steps frames until the check holds on the newest one; false after about three seconds. */
    static boolean until(BooleanSupplier check) {
        for (int i = 0; i < 100; i++) {
            frame = Main.step();
            if (check.getAsBoolean()) return true;
            robot.delay(30);
        }
        return false;
    }

    /** Whether the GUI pixel shows argb over the sky (argb 0: the sky itself). */
    static boolean at(int guiX, int guiY, int argb) {
        int got = frame.getRGB(guiX * 2 + 1, guiY * 2 + 1), a = argb >>> 24;
        for (int shift = 0; shift < 24; shift += 8) {
            int want = ((argb >> shift & 255) * a + (Main.SKY >> shift & 255) * (255 - a)) / 255;
            if (Math.abs((got >> shift & 255) - want) > 2) return false;
        }
        return true;
    }

    static void move(int guiX, int guiY) {
        robot.mouseMove(left[0] + guiX * 2, top[0] + guiY * 2);
        until(() -> (int) class_310.method_1551().field_1729.method_1603() == guiX * 2);
    }

    /** Presses (down) or releases a mouse button, GLFW numbering, and waits until the game sees it. */
    static void mouse(int button, boolean down) {
        int mask = InputEvent.getMaskForButton(button == GLFW_MOUSE_BUTTON_LEFT ? 1 : 3);
        if (down) robot.mousePress(mask); else robot.mouseRelease(mask);
        until(() -> glfwGetMouseButton(window, button) == (down ? GLFW_PRESS : GLFW_RELEASE));
    }

    static void key(int awtKey, int glfwKey, boolean down) {
        if (down) robot.keyPress(awtKey); else robot.keyRelease(awtKey);
        until(() -> glfwGetKey(window, glfwKey) == (down ? GLFW_PRESS : GLFW_RELEASE));
    }

    /** Clicks the settings screen's button with this label where the screen laid it out. */
    static void click(String label) {
        class_4185 b = button(label);
        move(b.x + b.w / 2, b.y + b.h / 2);
        mouse(GLFW_MOUSE_BUTTON_LEFT, true);
        mouse(GLFW_MOUSE_BUTTON_LEFT, false);
    }

    static class_4185 button(String label) {
        return class_310.method_1551().field_1755.children.stream().map(c -> (class_4185) c)
                .filter(b -> b.message.toString().equals(label)).findFirst().orElseThrow();
    }
}
