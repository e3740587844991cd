// Stand-in for the game's launcher and loop. It loads the client entrypoints named in each
// fabric.mod.json on the classpath, as the Fabric loader does, opens a real 1280x720 GLFW window
// (GUI scale factor 2) and draws each frame with Java2D: HUD callbacks, then the current screen.
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    public static final int WIDTH = 1280, HEIGHT = 720, SCALE = 2, SKY = 0x78A7FF;

    private static class_310 client;
    private static BufferedImage frame;

    public static void main(String[] args) throws Exception {
        start();
        long window = client.method_22683().method_4490();
        while (!glfwWindowShouldClose(window)) {
            step();
            Thread.sleep(50);
        }
        glfwTerminate();
    }

    /** Opens the window, then creates and starts every client entrypoint. */
    public static void start() throws Exception {
        if (!glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display?");
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        long window = glfwCreateWindow(WIDTH, HEIGHT, "Minecraft (stand-in)", 0, 0);
        client = new class_310(new class_1041(window, WIDTH, HEIGHT, SCALE));
        glfwSetKeyCallback(window, (w, key, scancode, action, mods) -> {
            if (action != GLFW_PRESS) return;
            if (key == GLFW_KEY_F2) screenshot();
            for (class_304 binding : class_304.ALL) {
                if (binding.key == key) binding.press();
            }
        });
        glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
            class_437 screen = client.field_1755;
            // Only left presses reach the screen here; the game also passes other buttons and
            // releases to it.
            if (screen == null || button != GLFW_MOUSE_BUTTON_LEFT || action != GLFW_PRESS) return;
            double x = client.field_1729.method_1603() / SCALE, y = client.field_1729.method_1604() / SCALE;
            for (class_364 child : screen.children) {
                // Each button under the cursor is pressed here, whereas the game's screen stops at
                // the first child that takes the click.
                if (child instanceof class_4185 b && x >= b.x && x < b.x + b.w && y >= b.y && y < b.y + b.h) {
                    b.action.onPress(b);
                }
            }
        });
        Pattern list = Pattern.compile("\"client\"\\s*:\\s*\\[([^\\]]*)\\]"), name = Pattern.compile("\"([^\"]+)\"");
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream in = url.openStream()) {
                Matcher entrypoints = list.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Matcher entrypoint = name.matcher(entrypoints.find() ? entrypoints.group(1) : "");
                while (entrypoint.find()) {
                    Object mod = Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance();
                    ((ClientModInitializer) mod).onInitializeClient();
                }
            }
        }
    }

    /** One pass of the loop: input, END_CLIENT_TICK, then a frame, which it returns. */
    public static BufferedImage step() {
        glfwPollEvents();
        // Fires once per frame here; the game ticks twenty times a second, apart from its frame
        // rate.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(SKY));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.scale(SCALE, SCALE);
        class_332 context = new class_332(g);
        // Passes null for the tick counter; the game passes its render tick counter.
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        if (client.field_1755 != null) {
            int x = (int) client.field_1729.method_1603() / SCALE, y = (int) client.field_1729.method_1604() / SCALE;
            client.field_1755.method_25394(context, x, y, 0);
        }
        g.dispose();
        return frame = image;
    }

    private static void screenshot() {
        File file = new File("screenshots/" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + ".png");
        try {
            file.getParentFile().mkdirs();
            ImageIO.write(frame, "png", file);
        } catch (Exception e) {
            System.err.println("Screenshot failed: " + e);
        }
    }
}
