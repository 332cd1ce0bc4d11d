// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10213(0, null);
    private final List<class_3913> properties = new ArrayList<>();
    public final int field_7763;

    /**
     * The screen handler type is ignored in this stub, while the game keeps it for its type
     * lookup.
     */
    protected class_1703(class_3917<?> type, int syncId) { this.field_7763 = syncId; }

    protected static void method_17359(class_1263 inventory, int expectedSize) { checkSize(inventory.method_5439(), expectedSize); }
    protected static void method_17361(class_3913 data, int expectedCount) { checkSize(data.method_17389(), expectedCount); }

    private static void checkSize(int size, int expected) {
        if (size < expected) throw new IllegalArgumentException("Size " + size + " is smaller than expected " + expected);
    }

    /**
     * Unlike the game, which sets the slot's id to its index in this list, this stub sets no id.
     */
    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    protected void method_17360(class_3913 data) { properties.add(data); }
    public abstract boolean method_7597(class_1657 player);
    public abstract class_1799 method_7601(class_1657 player, int slot);

    // Merges into equal stacks first, then fills the first empty slot that takes the stack.
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 held = slot.method_7677();
                if (pass == 0 && stack.method_7914() > 1 && !held.method_7960() && class_1799.method_31577(stack, held)) {
                    int amount = Math.max(0, Math.min(stack.method_7947(), slot.method_7676(held) - held.method_7947()));
                    // Unlike the game, merging into a slot here does not mark that slot dirty.
                    held.method_7933(amount);
                    stack.method_7934(amount);
                    moved |= amount > 0;
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.method_7971(slot.method_7676(stack)));
                    return true;
                }
            }
        }
        return moved;
    }

    // What the network does: a client menu gets copies of this server menu's stacks and properties.
    public void syncTo(class_1703 client) {
        for (int i = 0; i < field_7761.size(); i++) client.field_7761.get(i).method_53512(field_7761.get(i).method_7677().method_7972());
        for (int i = 0; i < properties.size(); i++) {
            for (int p = 0; p < properties.get(i).method_17389(); p++) client.properties.get(i).method_17391(p, properties.get(i).method_17390(p));
        }
    }
}
