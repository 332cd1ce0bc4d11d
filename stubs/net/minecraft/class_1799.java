// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0, null);
    private final class_1792 item;
    private int count;
    // Stands in for the potion-contents data component, the one component brewing reads.
    private final class_1842 potion;

    public class_1799(class_1792 item) { this(item, 1, null); }
    public class_1799(class_1792 item, int count) { this(item, count, null); }
    public class_1799(class_1792 item, class_1842 potion) { this(item, 1, potion); }

    class_1799(class_1792 item, int count, class_1842 potion) {
        this.item = item;
        this.count = count;
        this.potion = potion;
    }

    public class_1842 potion() { return potion; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    // A used-up stack reports air, as in the game.
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return method_7909().method_7882(); }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count, potion); }

    public class_1799 method_7971(int amount) {
        class_1799 part = new class_1799(item, Math.min(amount, method_7947()), potion);
        method_7934(part.count);
        return part;
    }

    /**
     * The game compares every component; this compares only the potion, the one kept.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && Objects.equals(a.potion, b.potion); }

    @Override
    public String toString() { return method_7947() + " " + method_7909() + (potion == null ? "" : "[" + potion + "]"); }
}
