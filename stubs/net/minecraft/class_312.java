// Stand-in for Minecraft's Mouse: the GLFW cursor in window pixels.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_312 {
    private final long window;
    private final double[] x = new double[1], y = new double[1];

    public class_312(long window) {
        this.window = window;
    }

    public double method_1603() {
        GLFW.glfwGetCursorPos(window, x, y);
        return x[0];
    }

    public double method_1604() {
        GLFW.glfwGetCursorPos(window, x, y);
        return y[0];
    }
}
