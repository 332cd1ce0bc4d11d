// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

import java.util.Objects;

/**
 * Only the window's centring, the slot marks and the two labels are drawn here; unlike Minecraft's
 * HandledScreen, render draws no highlight on the hovered slot and no stack carried on the cursor.
 */
public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_25269 = 8;
    protected int field_25270 = field_2779 - 94;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    // A plain 16x16 mark, coloured by item and potion, stands in for each item's model.
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        for (class_1735 slot : field_2797.field_7761) {
            class_1799 stack = slot.method_7677();
            int x = field_2776 + slot.field_7873, y = field_2800 + slot.field_7872;
            if (!stack.method_7960()) context.method_25294(x, y, x + 16, y + 16, 0xFF000000 | Objects.hash(stack.method_7909(), stack.potion()));
        }
        context.translate(field_2776, field_2800);
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0x404040, false);
    }

    // The hovered stack's name stands in for the game's item tooltip.
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int x = mouseX - field_2776 - slot.field_7873, y = mouseY - field_2800 - slot.field_7872;
            if (slot.method_7681() && (x | y) >= 0 && x < 16 && y < 16) context.method_51433(field_22793, slot.method_7677().toString(), mouseX, mouseY - 12, 0xFFFFFF, false);
        }
    }
}
