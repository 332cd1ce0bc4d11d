// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    /**
     * Keeps the whole stack in world.drops, where the game spawns item entities.
     */
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) { world.drops.add(stack.method_7971(stack.method_7947())); }
}
