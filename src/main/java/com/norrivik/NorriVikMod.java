package com.norrivik;

import com.norrivik.registry.ModBlockEntities;
import com.norrivik.registry.ModBlocks;
import com.norrivik.registry.ModItems;
import com.norrivik.registry.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NorriVikMod implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("norrivik");

    @Override
    public void onInitialize() {
        // The block goes first: its item and block entity type refer to it.
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModScreenHandlers.init();
    }
}
