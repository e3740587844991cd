// Stand-in for Minecraft's KeyBinding: each press of its key queues one method_1436() answer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();

    public final int key;
    private int presses;

    public class_304(String name, int key, String category) {
        this.key = key;
        ALL.add(this);
    }

    public void press() {
        presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
