/*
 * Registers the triple brewing stand's block entity type as norrivik:triple_brewing_stand, built
 * from the block entity's constructor and tied to ModBlocks.TRIPLE_BREWING_STAND. Registration
 * runs when the class initializes, which init() forces. Reading the ModBlocks field initializes
 * ModBlocks first, so the block is registered before this type.
 */
package com.norrivik.registry;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<TripleBrewingStandBlockEntity> TRIPLE_BREWING_STAND =
            class_2378.method_10230(
                    class_7923.field_41181,
                    class_2960.method_60655("norrivik", "triple_brewing_stand"),
                    FabricBlockEntityTypeBuilder.create(
                            TripleBrewingStandBlockEntity::new,
                            ModBlocks.TRIPLE_BREWING_STAND
                    ).build()
            );

    public static void init() {
        // Trigger static initialization
    }
}
