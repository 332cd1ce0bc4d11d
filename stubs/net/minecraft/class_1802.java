// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", 64, null);
    public static final class_1792 field_8574 = register("potion", 1, null);
    public static final class_1792 field_8436 = register("splash_potion", 1, null);
    public static final class_1792 field_8150 = register("lingering_potion", 1, null);
    public static final class_1792 field_8469 = register("glass_bottle", 64, null);
    public static final class_1792 field_8183 = register("blaze_powder", 64, null);
    public static final class_1792 field_8790 = register("nether_wart", 64, null);
    public static final class_1792 field_8054 = register("gunpowder", 64, null);
    public static final class_1792 field_8613 = register("dragon_breath", 64, field_8469);

    private static class_1792 register(String id, int maxCount, class_1792 recipeRemainder) {
        class_1792 item = new class_1792(new class_1792.class_1793().method_7889(maxCount).method_7896(recipeRemainder));
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
    }
}
