/*
 * Defines a key mapping that defaults to left Control. At the end of each client tick, it opens
 * KeystrokesConfigScreen, or closes it if that screen is already showing.
 */
package cylenix;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class KeystrokesToggleKeybind {

    public static final class_304 OPEN_MENU =
            new class_304(
                    "Open Keystrokes Menu",
                    GLFW.GLFW_KEY_LEFT_CONTROL,
                    "CyleNix"
            );

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The screen state flips once each time method_1436 returns true, so an even count
            // within one tick leaves it as it was.
            while (OPEN_MENU.method_1436()) {
                if (client.field_1755 instanceof KeystrokesConfigScreen) {
                    client.method_1507(null);
                } else {
                    client.method_1507(new KeystrokesConfigScreen());
                }
            }
        });
    }
}
