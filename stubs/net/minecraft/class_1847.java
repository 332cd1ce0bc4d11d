// Stand-in for Minecraft's Potions.
package net.minecraft;

/**
 * Game fields hold registry entries, not potions.
 */
public class class_1847 {
    // WATER and AWKWARD.
    public static final class_1842 field_8991 = register("water");
    public static final class_1842 field_8999 = register("awkward");

    private static class_1842 register(String name) {
        return class_2378.method_10230(class_7923.field_41179, class_2960.method_60655("minecraft", name), new class_1842());
    }
}
