// Stand-in for Minecraft's MatrixStack: pushes and pops the Java2D transform it draws with.
package net.minecraft;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Graphics2D g;
    private final Deque<AffineTransform> stack = new ArrayDeque<>();

    public class_4587(Graphics2D g) {
        this.g = g;
    }

    public void method_22903() {
        stack.push(g.getTransform());
    }

    /**
     * The z factor is ignored here; the game's stack scales z too.
     */
    public void method_22905(float x, float y, float z) {
        g.scale(x, y);
    }

    public void method_22904(double x, double y, double z) {
        g.translate(x, y);
    }

    public void method_22909() {
        g.setTransform(stack.pop());
    }
}
