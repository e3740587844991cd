// Stand-in for Minecraft's ButtonWidget, its Builder and its PressAction.
package net.minecraft;

public class class_4185 implements class_364 {
    public final class_4241 action;
    public class_2561 message;
    public int x, y, w, h;

    private class_4185(class_2561 message, class_4241 action) {
        this.message = message;
        this.action = action;
    }

    /**
     * Without method_46434 the button stays 0 by 0 here; the game's builder defaults to 150 by 20.
     */
    public static class_7840 method_46430(class_2561 message, class_4241 action) {
        return new class_7840(new class_4185(message, action));
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int w, int h) {
            button.x = x;
            button.y = y;
            button.w = w;
            button.h = h;
            return this;
        }

        public class_4185 method_46431() {
            return button;
        }
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
