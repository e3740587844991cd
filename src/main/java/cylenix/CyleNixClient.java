package cylenix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Loads the config, registers the toggle key handler, then hooks the HUD into every HUD render
 * pass.
 */
public class CyleNixClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeystrokeConfig.load();
        KeystrokesToggleKeybind.register();

        // Created once, so drag state and position carry over between frames.
        KeystrokesHud hud = new KeystrokesHud();

        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            // Checked every frame, so toggling in the settings screen takes effect on the next
            // frame.
            if (KeystrokesSettings.enabled) {
                hud.render(context);
            }
        });
    }
}
