// Stand-in for Minecraft's Screen: holds its buttons; its render draws the background, then them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<class_364> children = new ArrayList<>();
    public int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        method_25420(ctx, mouseX, mouseY, delta);
        for (class_364 child : children) {
            if (child instanceof class_4185 b) {
                // Buttons are drawn here as flat grey boxes with centred white text, not as the
                // game's textured widgets.
                ctx.method_25294(b.x, b.y, b.x + b.w, b.y + b.h, 0xFF555555);
                ctx.method_25300(field_22793, b.message.toString(), b.x + b.w / 2, b.y + (b.h - 8) / 2, 0xFFFFFF);
            }
        }
    }

    public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
        ctx.method_25294(0, 0, field_22789, field_22790, 0x80000000);
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }
}
