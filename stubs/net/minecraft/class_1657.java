// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661(this);
    private final double x, y, z;
    private int syncId;
    public class_1703 field_7512;

    public class_1657(class_1937 world, class_2338 pos) {
        this.world = world;
        this.x = pos.method_10263() + 0.5;
        this.y = pos.method_10264();
        this.z = pos.method_10260() + 0.5;
    }

    public class_1937 method_37908() { return world; }
    public class_1661 method_31548() { return inventory; }

    // A reach of 4 blocks plus the caller's extra range, measured to the block's centre.
    public boolean method_56093(class_2338 pos, double additionalRange) {
        double dx = x - pos.method_10263() - 0.5, dy = y - pos.method_10264() - 0.5, dz = z - pos.method_10260() - 0.5;
        return Math.sqrt(dx * dx + dy * dy + dz * dz) <= 4.0 + additionalRange;
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }
}
