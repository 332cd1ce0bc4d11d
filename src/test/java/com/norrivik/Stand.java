/*
 * Shared fixture for the tests. Each instance is a fresh server world with a fixed set of recipes,
 * a stand placed at POS and a player within reach. Its helpers set and read the block entity's
 * slots directly, skipping the menu's and the hoppers' slot rules, and tick the world, load a
 * ready brew and open the menu. Tests that need those rules go through open() instead.
 */
package com.norrivik;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.registry.ModBlocks;
import com.norrivik.screen.TripleBrewingStandScreenHandler;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** The game's part for a test: the mods launched once per JVM, a placed stand and a player beside it. */
class Stand {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_1792 POTION = class_1802.field_8574, SPLASH = class_1802.field_8436, WART = class_1802.field_8790, BLAZE = class_1802.field_8183;

    static {
        FabricLoader.getInstance().launch();
    }

    /**
     * Each Stand gets its own world, so the tests never share a stand or its drops and world
     * events.
     */
    final class_1937 world = new class_1937(false, recipes());
    final class_1657 player = new class_1657(world, new class_2338(0, 64, 2));
    final TripleBrewingStandBlockEntity be;

    Stand() {
        world.method_8501(POS, ModBlocks.TRIPLE_BREWING_STAND.method_9564());
        be = (TripleBrewingStandBlockEntity) world.method_8321(POS);
    }

    /**
     * Two potion containers, two item-to-item mixes and one potion mix, water with wart into
     * awkward. The tests rely on each of them, and JobsTest's third stage uses the splash mix.
     */
    static class_1845 recipes() {
        class_1845.class_9665 recipes = new class_1845.class_9665(class_7701.field_40182);
        recipes.method_59702(POTION);
        recipes.method_59702(SPLASH);
        recipes.method_59703(POTION, class_1802.field_8054, SPLASH);
        recipes.method_59703(SPLASH, class_1802.field_8613, class_1802.field_8150);
        recipes.method_59705(class_1847.field_8991, WART, class_1847.field_8999);
        return recipes.method_59701();
    }

    static class_1799 water() { return new class_1799(POTION, class_1847.field_8991); }
    static String awkward() { return new class_1799(POTION, class_1847.field_8999).toString(); }
    /**
     * put replaces whatever the slot held, with no check of what the slot accepts.
     */
    void put(int slot, class_1792 item, int count) { be.method_5447(slot, new class_1799(item, count)); }
    class_1799 at(int slot) { return be.method_5438(slot); }
    /**
     * Each world tick runs the stand's ticker once.
     */
    void tick(int ticks) { for (int i = 0; i < ticks; i++) world.tick(); }

    /** Water in slot 0, nether wart over it and blaze powder: stage 1 starts on the first tick. */
    Stand brewing() {
        be.method_5447(0, water());
        put(9, WART, 1);
        // Slot 9 is stage 1's ingredient slot and slot 12 the fuel slot.
        put(12, BLAZE, 1);
        return this;
    }

    TripleBrewingStandScreenHandler open() {
        // This is a right-click on the server side, from a player two blocks away, well inside
        // reach.
        world.method_8320(POS).method_55781(world, player, new class_3965(POS));
        // If no menu opened, this is null, not an exception.
        return (TripleBrewingStandScreenHandler) player.field_7512;
    }
}
