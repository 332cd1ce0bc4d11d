/*
 * Client entrypoint that gives the triple brewing stand block its render layer and binds its
 * screen handler type to TripleBrewingStandScreen.
 */
package com.norrivik.client;

import com.norrivik.registry.ModBlocks;
import com.norrivik.registry.ModScreenHandlers;
import com.norrivik.screen.TripleBrewingStandScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

public class NorriVikClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TRIPLE_BREWING_STAND, class_1921.method_23581());
		// This pairs the handler created by the block entity's createMenu with the client screen
		// that draws it.
		class_3929.method_17542(ModScreenHandlers.TRIPLE_BREWING_STAND, TripleBrewingStandScreen::new);
	}
}
