// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661(this);
    private final class_2338 pos;
    private int syncId;
    public class_1703 field_7512;

    // The stand-in player stands at the centre of a block.
    public class_1657(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_1937 method_37908() { return world; }
    public class_1661 method_31548() { return inventory; }

    // A reach of 4 blocks plus the caller's extra range.
    public boolean method_56093(class_2338 target, double additionalRange) {
        int dx = pos.method_10263() - target.method_10263(), dy = pos.method_10264() - target.method_10264(), dz = pos.method_10260() - target.method_10260();
        return Math.sqrt(dx * dx + dy * dy + dz * dz) <= 4.0 + additionalRange;
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }
}
