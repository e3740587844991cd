// Stand-in for Minecraft's Window: a GLFW window and its GUI scale factor.
package net.minecraft;

public class class_1041 {
    private final long handle;
    private final double scale;
    public final int width, height;

    public class_1041(long handle, int width, int height, double scale) {
        this.handle = handle;
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public long method_4490() {
        return handle;
    }

    public double method_4495() {
        return scale;
    }
}
