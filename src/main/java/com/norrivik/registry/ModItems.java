/*
 * Registers the block item for the triple brewing stand under the block's id and, in init(), adds
 * it to a creative tab through ItemGroupEvents. The item's constructor reads
 * ModBlocks.TRIPLE_BREWING_STAND, so the block is registered first. Each call to init() registers
 * another tab listener.
 */
package com.norrivik.registry;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 TRIPLE_BREWING_STAND = class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("norrivik", "triple_brewing_stand"),
            new class_1747(ModBlocks.TRIPLE_BREWING_STAND, new class_1792.class_1793())
    );

    public static void init() {
        // Add to functional blocks creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(TRIPLE_BREWING_STAND));
    }
}
