// Stand-in for Minecraft's MinecraftClient: the one client, its window, mouse, font and screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    private final class_1041 window;
    public final class_312 field_1729;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310(class_1041 window) {
        this.window = window;
        this.field_1729 = new class_312(window.method_4490());
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * A null screen stays null here; the game instead opens its title screen when no world is
     * loaded.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22789 = (int) (window.width / window.method_4495());
            screen.field_22790 = (int) (window.height / window.method_4495());
            screen.field_22793 = field_1772;
            screen.method_25426();
        }
    }
}
