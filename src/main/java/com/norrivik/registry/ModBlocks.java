/*
 * Registers the triple brewing stand block as norrivik:triple_brewing_stand, with its settings
 * copied through method_9630 from class_2246.field_10333. Registration happens on class
 * initialization; init() has an empty body and exists only to trigger it.
 */
package com.norrivik.registry;

import com.norrivik.block.TripleBrewingStandBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    public static final class_2248 TRIPLE_BREWING_STAND = class_2378.method_10230(
            class_7923.field_41175,
            class_2960.method_60655("norrivik", "triple_brewing_stand"),
            new TripleBrewingStandBlock(
                    class_4970.class_2251.method_9630(class_2246.field_10333)
            )
    );

    public static void init() {
        // Trigger static initialization
    }
}
