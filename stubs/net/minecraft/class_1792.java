// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final int maxCount;
    private final class_1792 recipeRemainder;

    public class_1792(class_1792.class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.recipeRemainder = settings.field_8018;
    }

    public int method_7882() { return maxCount; }
    public boolean method_7857() { return recipeRemainder != null; }
    public class_1792 method_7858() { return recipeRemainder; }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        int maxCount = 64;
        class_1792 field_8018;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7896(class_1792 recipeRemainder) { this.field_8018 = recipeRemainder; return this; }
    }
}
