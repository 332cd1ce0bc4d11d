/*
 * Checks the stand's main jobs on a fresh Stand each time: opening the menu, where hand and
 * shift-clicks put items, fuel use and brew timing per stage, what a finished brew leaves behind,
 * the flow of idle potions between stages, the block's bottle flags, hopper access by face, and
 * saving and loading. Stages own potion slots 0–2, 3–5 and 6–8, ingredient slots 9–11 sit above
 * them in order, and FUEL_SLOT follows. The menu adds the player's 36 slots after the stand's 13.
 */
package com.norrivik;

import static com.norrivik.Stand.*;
import static com.norrivik.block.entity.TripleBrewingStandBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norrivik.block.TripleBrewingStandBlock;
import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.registry.ModBlockEntities;
import com.norrivik.registry.ModBlocks;
import com.norrivik.screen.TripleBrewingStandScreenHandler;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class JobsTest {
    @Test
    void rightClickOpensTheMenuOnTheServerOnlyAndOnlyNearby() {
        Stand stand = new Stand();
        // The stand's 13 slots come first, then the player's 36.
        assertEquals(13 + 36, stand.open().field_7761.size());
        assertTrue(stand.player.field_7512.method_7597(stand.player));
        // A player nine blocks away is out of reach.
        assertFalse(stand.player.field_7512.method_7597(new class_1657(stand.world, new class_2338(9, 64, 0))));
        class_1937 client = new class_1937(true, null);
        client.method_8501(POS, ModBlocks.TRIPLE_BREWING_STAND.method_9564());
        class_1657 player = new class_1657(client, POS);
        // The client world only reports field_5812, and no menu opens.
        assertEquals(class_1269.field_5812, client.method_8320(POS).method_55781(client, player, new class_3965(POS)));
        assertNull(player.field_7512);
        // A null state is fine here because the method returns at the client check before reading
        // it.
        assertNull(((TripleBrewingStandBlock) ModBlocks.TRIPLE_BREWING_STAND).method_31645(client, null, ModBlockEntities.TRIPLE_BREWING_STAND));
    }

    @Test
    void handAndShiftClickPutEachKindOfItemWhereItBelongs() {
        Stand stand = new Stand();
        TripleBrewingStandScreenHandler menu = stand.open();
        // Inserting three items into a potion slot leaves 2, so the slot holds one.
        assertEquals(2, menu.field_7761.get(1).method_32756(new class_1799(class_1802.field_8469, 3)).method_7947());
        // Both remainders of 1 mean that a potion slot and the fuel slot refuse wart.
        assertEquals(1, menu.field_7761.get(2).method_32756(new class_1799(WART)).method_7947());
        assertEquals(1, menu.field_7761.get(FUEL_SLOT).method_32756(new class_1799(WART)).method_7947());

        // Menu slots 13.. are the main grid from inventory slot 9; menu slots 40..48 the hotbar.
        class_1661 inventory = stand.player.method_31548();
        class_1792 plain = new class_1792(new class_1792.class_1793());
        class_1799[] items = {new class_1799(BLAZE, 2), water(), new class_1799(WART, 5), new class_1799(plain)};
        for (int i = 0; i < items.length; i++) inventory.method_5447(9 + i, items[i]);
        // Shift-clicking menu slots 13 to 16 moves the blaze powder, the water potion, the wart
        // and the plain item, in that order.
        for (int slot = 13; slot < 17; slot++) menu.method_7601(stand.player, slot);
        // The fuel slot took both powders, potion slot 0 the single water, and the ingredient slot
        // all 5 warts.
        assertEquals(List.of(2, 1, 5), List.of(stand.at(FUEL_SLOT).method_7947(), stand.at(0).method_7947(), stand.at(INGREDIENT_START).method_7947()));
        // The plain item has no slot in the stand, so it goes from the main grid to the hotbar and
        // lands in inventory slot 0.
        assertSame(plain, inventory.method_5438(0).method_7909());
        // Menu slot 40 is hotbar slot 0, so this moves the plain item back into the main grid, to
        // inventory slot 9.
        menu.method_7601(stand.player, 40);
        assertSame(plain, inventory.method_5438(9).method_7909());
        menu.method_7601(stand.player, 0);
        // From the stand, a shift-click fills the player's slots from the end: the hotbar is
        // empty, so the potion lands in inventory slot 8.
        assertSame(POTION, inventory.method_5438(8).method_7909());
    }

    @Test
    void eachStageStartingABrewTakesOneOfTheTwentyStartsAPowderGives() {
        Stand stand = new Stand().brewing();
        // Stages 2 and 3 get water and wart too, so all three stages start on the first tick.
        for (int slot : new int[]{3, 6}) stand.be.method_5447(slot, water());
        stand.put(10, WART, 1);
        stand.put(11, WART, 1);
        // This replaces the one powder from brewing() with 2.
        stand.put(FUEL_SLOT, BLAZE, 2);
        stand.tick(1);
        // The second powder waits until the fuel is used up.
        assertEquals(List.of(MAX_FUEL - 3, 1), List.of(stand.open().getFuel(), stand.at(FUEL_SLOT).method_7947()));
    }

    @Test
    void aStageBrewsAfterItsTimeAndTheRemainderTakesTheEmptiedSlotOrDrops() {
        Stand stand = new Stand().brewing();
        stand.be.method_5447(1, water());
        for (int stage = 1; stage < 3; stage++) {
            // Stage 2 holds a splash potion with one of the ingredient item over it, and stage 3
            // holds a splash potion with two.
            stand.put(stage * POTIONS_PER_STAGE, SPLASH, 1);
            stand.put(INGREDIENT_START + stage, class_1802.field_8613, stage);
        }
        stand.tick(BREW_TIME);
        assertEquals(water().toString(), stand.at(0).toString());
        stand.tick(1);
        // Both waters became awkward, and slot 2 stayed empty.
        assertEquals(List.of(awkward(), awkward(), true), List.of(stand.at(0).toString(), stand.at(1).toString(), stand.at(2).method_7960()));
        assertSame(class_1802.field_8150, stand.at(3).method_7909());
        // Slot 10's only ingredient was used up, so its bottle remainder took the emptied slot.
        // Slot 11 kept 1 of its 2, so its remainder had no room there and dropped.
        assertEquals("0 minecraft:air 1 minecraft:glass_bottle 1 minecraft:dragon_breath", stand.at(9) + " " + stand.at(10) + " " + stand.at(11));
        assertEquals("[1 minecraft:glass_bottle]", stand.world.drops.toString());
        // One world event per finished stage, three in all.
        assertEquals(List.of(1035, 1035, 1035), stand.world.worldEvents);
    }

    @Test
    void aSwappedIngredientResetsTheTimerAndTheFuelStaysSpent() {
        Stand stand = new Stand().brewing();
        stand.tick(5);
        // The stand swaps stage 1's wart for another ingredient after 5 ticks of brewing.
        stand.put(INGREDIENT_START, class_1802.field_8054, 1);
        stand.tick(1);
        // After the swap the timer is back at 0, and the fuel still shows only the single start
        // from tick 1.
        assertEquals(List.of(0, MAX_FUEL - 1), List.of(stand.open().getBrewTime(0), stand.open().getFuel()));
    }

    @Test
    void idlePotionsFlowOneStagePerPassAndOnlyIntoAnEmptyStage() {
        Stand stand = new Stand();
        stand.put(0, SPLASH, 1);
        stand.put(3, POTION, 1);
        // There are no ingredients, so neither stage brews, and the potions count as idle.
        stand.tick(9);
        assertSame(SPLASH, stand.at(0).method_7909());
        // At tick 10 the whole chain moves on by one stage; at tick 20 stage 2 waits for a full stage 3.
        stand.tick(1);
        assertEquals(List.of(true, SPLASH, POTION), List.of(stand.at(0).method_7960(), stand.at(3).method_7909(), stand.at(6).method_7909()));
        stand.tick(10);
        assertSame(SPLASH, stand.at(3).method_7909());
    }

    @Test
    void bottleFlagsFollowThePotionColumns() {
        Stand stand = new Stand();
        stand.put(4, POTION, 1);
        stand.tick(1);
        class_2680 state = stand.world.method_8320(POS);
        // with() returns the same state only when the flag is already true. Slot 4 is the middle
        // slot of stage 2, so only column 1's flag is set.
        for (int column = 0; column < 3; column++) assertEquals(column == 1, state == state.method_11657(TripleBrewingStandBlock.HAS_BOTTLE[column], true));
    }

    @Test
    void hopperFacesReachTheirSlotsUnderTheStandsRules() {
        TripleBrewingStandBlockEntity be = new Stand().be;
        class_2350 up = class_2350.field_11036, down = class_2350.field_11033, side = class_2350.field_11043;
        // From above, a hopper reaches stage 1's potion slots; from below, stage 3's; from a side,
        // the fuel and ingredient slots.
        assertArrayEquals(new int[]{0, 1, 2}, be.method_5494(up));
        assertArrayEquals(new int[]{6, 7, 8}, be.method_5494(down));
        assertArrayEquals(new int[]{FUEL_SLOT, 9, 10, 11}, be.method_5494(side));
        assertTrue(be.method_5492(0, water(), up));
        assertFalse(be.method_5492(FUEL_SLOT, new class_1799(WART), side));
        be.method_5447(INGREDIENT_START, new class_1799(WART));
        // With wart in slot 9, slot 10 refuses more wart from a hopper but takes a different
        // ingredient. It refuses the splash potion, which no recipe uses as an ingredient.
        assertFalse(be.method_5492(INGREDIENT_START + 1, new class_1799(WART), side));
        assertTrue(be.method_5492(INGREDIENT_START + 1, new class_1799(class_1802.field_8054), side));
        assertFalse(be.method_5492(INGREDIENT_START + 1, new class_1799(SPLASH), side));

        be.method_5447(6, water());
        // Stage 3 has no ingredient yet, so a hopper below may take its potion, but never stage
        // 1's.
        assertTrue(be.method_5493(6, water(), down));
        assertFalse(be.method_5493(0, water(), down));
        // Wart over stage 3 lets it brew, so its potions stay.
        be.method_5447(INGREDIENT_START + 2, new class_1799(WART));
        assertFalse(be.method_5493(6, water(), down));
    }

    @Test
    void aSavedBrewLoadsAndRunsOnAndAShortTimerArrayLoadsAsZero() {
        Stand stand = new Stand().brewing();
        // The brew started on tick 1 and ends on tick BREW_TIME + 1, so BREW_TIME − 8 ticks leave
        // (BREW_TIME + 1) − (BREW_TIME − 8) = 9.
        stand.tick(BREW_TIME - 8);
        class_2487 nbt = stand.be.method_38244(null);
        Stand loaded = new Stand();
        // The saved data is loaded into a second, empty stand in its own world.
        loaded.be.method_58690(nbt, null);
        assertEquals(MAX_FUEL - 1, loaded.open().getFuel());
        // 9 ticks of the brew were left.
        loaded.tick(9);
        assertEquals(awkward(), loaded.at(0).toString());

        // A BrewTime array with one entry gives stage 1 its 5, and the stages past the array's end
        // load as 0.
        nbt.method_10539("BrewTime", new int[]{5});
        loaded.be.method_58690(nbt, null);
        assertEquals(List.of(5, 0), List.of(loaded.open().getBrewTime(0), loaded.open().getBrewTime(2)));
    }
}
