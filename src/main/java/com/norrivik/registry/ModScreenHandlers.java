/*
 * Registers the triple brewing stand's screen handler type under the shared id. Its factory is the
 * handler's two-argument constructor. That constructor makes its own empty inventory and property
 * array sized like the four-argument form's, so both build the same slot layout.
 */
package com.norrivik.registry;

import com.norrivik.screen.TripleBrewingStandScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<TripleBrewingStandScreenHandler> TRIPLE_BREWING_STAND =
            class_2378.method_10230(
                    class_7923.field_41187,
                    class_2960.method_60655("norrivik", "triple_brewing_stand"),
                    new class_3917<>(TripleBrewingStandScreenHandler::new, class_7701.field_40182)
            );

    public static void init() {
        // Trigger static initialization
    }
}
