/*
 * Checks what one launch of the mods sets up, looking only at the registries that launch filled.
 * The main entrypoint must register the block, its item, its block entity type and its menu type
 * under a single id and add the item to an item group's entries. The client entrypoint must give
 * the block a render layer and give the menu type a screen. A render of that screen then checks
 * how much of stage 1's progress bar is filled.
 */
package com.norrivik;

import static org.junit.jupiter.api.Assertions.*;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.registry.ModBlocks;
import com.norrivik.registry.ModScreenHandlers;
import com.norrivik.screen.TripleBrewingStandScreen;
import com.norrivik.screen.TripleBrewingStandScreenHandler;

import java.awt.image.BufferedImage;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Launched here, not through Stand, so the registries hold only what the launch put there. */
class LaunchTest {
    /**
     * The one id that all four registries are queried with.
     */
    static final class_2960 ID = class_2960.method_60655("norrivik", "triple_brewing_stand");

    @BeforeAll
    static void launch() {
        // The stub loader runs both main and client entrypoints here.
        FabricLoader.getInstance().launch();
    }

    @Test
    void mainEntrypointRegistersTheStandEverywhereUnderOneId() {
        // Each is looked up before the test itself touches a registry class.
        class_1792 item = class_7923.field_41178.method_10223(ID);
        class_2591<?> type = class_7923.field_41181.method_10223(ID);
        class_3917<?> menu = class_7923.field_41187.method_10223(ID);
        class_2248 block = class_7923.field_41175.method_10223(ID);
        assertSame(ModScreenHandlers.TRIPLE_BREWING_STAND, menu);
        assertSame(ModBlocks.TRIPLE_BREWING_STAND, block);
        assertInstanceOf(class_1747.class, item);
        // Calling the type's factory with null position and state must still build a stand block
        // entity.
        assertInstanceOf(TripleBrewingStandBlockEntity.class, type.method_11032(null, null));
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        // The listeners fill a fresh entries object for this group, and the only stack they add is
        // the stand's item.
        assertEquals(List.of(item), functional.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void clientEntrypointBindsTheCutoutLayerAndAScreenShowingEachStagesProgress() {
        // This is the layer that the client entrypoint set for the block.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getLayer(ModBlocks.TRIPLE_BREWING_STAND));
        class_1657 player = new class_1657(new class_1937(true, null), new class_2338(0, 0, 0));
        class_2561 title = class_2561.method_43471("container.norrivik.triple_brewing_stand");
        // The screen comes from the factory registered for the stand's menu type, with sync id 1.
        class_465<?> screen = (class_465<?>) class_3929.method_17541(ModScreenHandlers.TRIPLE_BREWING_STAND, player, 1, title);
        assertInstanceOf(TripleBrewingStandScreen.class, screen);
        assertEquals("Triple Brewing Stand", title.getString());

        class_3919 server = new class_3919(4);
        server.method_17391(1, 100);
        // Property 1 holds 100 in a 4-value delegate. A server-side menu with a 13-slot inventory
        // copies it into the player's open menu, which the screen reads.
        new TripleBrewingStandScreenHandler(1, player.method_31548(), new class_1277(13), server).syncTo(player.field_7512);
        BufferedImage image = new BufferedImage(200, 202, BufferedImage.TYPE_INT_ARGB);
        screen.method_25423(200, 202);
        screen.method_25394(new class_332(image), 0, 0, 0);
        // Stage 1's bar starts at x=18, y=42: with 100 of 400 ticks left, 27 of its 36 pixels are full.
        int filled = 0;
        // Row 43 runs through the bar just below its top edge. Worked: 36 × (400 − 100) / 400 = 27
        // filled pixels.
        for (int x = 18; x < 54; x++) if (image.getRGB(x, 43) == 0xFF4FA3E0) filled++;
        assertEquals(27, filled);
    }
}
