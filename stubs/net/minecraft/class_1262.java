// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    // Each non-empty slot is saved under its index, as "count item potion".
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            // The game instead saves an Items list of compounds, each with a Slot byte, not one
            // string key per slot.
            if (!stack.method_7960()) nbt.method_10582("Items." + i, stack.method_7947() + " " + stack.method_7909() + " " + stack.potion());
        }
        return nbt;
    }

    // Items and potions are read back through their registries.
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (int i = 0; i < stacks.size(); i++) {
            String[] saved = nbt.method_10558("Items." + i).split(" ");
            if (saved.length == 3) stacks.set(i, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(saved[1])),
                    Integer.parseInt(saved[0]), class_7923.field_41179.method_10223(class_2960.method_60654(saved[2]))));
        }
    }
}
