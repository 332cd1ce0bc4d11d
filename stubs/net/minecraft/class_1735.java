// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    private final int index;
    public final class_1263 field_7871;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public boolean method_7680(class_1799 stack) { return true; }
    public class_1799 method_7677() { return field_7871.method_5438(index); }
    public boolean method_7681() { return !method_7677().method_7960(); }
    public void method_7668() { field_7871.method_5431(); }
    // The game's cap of 99 per slot.
    public int method_7675() { return 99; }
    /**
     * The game reads the 99 from the inventory; here it is fixed.
     */
    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); }
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); }

    public void method_53512(class_1799 stack) {
        field_7871.method_5447(index, stack);
        method_7668();
    }

    // A player's hand puts in what fits, onto an empty slot or the same stack; the rest stays in hand.
    public class_1799 method_32756(class_1799 stack) {
        class_1799 held = method_7677();
        int amount = Math.min(stack.method_7947(), method_7676(stack) - held.method_7947());
        if (amount <= 0 || !method_7680(stack) || !held.method_7960() && !class_1799.method_31577(held, stack)) return stack;
        // The game grows the held stack; here a new stack replaces it.
        class_1799 added = stack.method_7971(amount);
        added.method_7933(held.method_7947());
        method_53512(added);
        return stack;
    }
}
