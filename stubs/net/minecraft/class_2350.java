// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    // DOWN, UP and NORTH.
    field_11033, field_11036, field_11043
}
