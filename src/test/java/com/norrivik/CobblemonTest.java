/*
 * Checks the stand's use of Cobblemon brewing recipes through the Cobblemon stubs. Each test
 * starts from a brewing Stand whose recipe manager holds only the given recipes. One test shows a
 * matching Cobblemon recipe winning over the game's result and letting its bottle and ingredient
 * into the stand. The other shows a failed lookup leaving the game's rules in charge.
 */
package com.norrivik;

import static com.norrivik.Stand.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** A failed lookup turns the bridge off for good, so that test runs last. */
@TestMethodOrder(MethodOrderer.MethodName.class)
class CobblemonTest {
    static final class_1792 BOTTLE = new class_1792(new class_1792.class_1793()), BERRY = new class_1792(new class_1792.class_1793());

    static Stand stand(BrewingStandRecipe... recipes) {
        Stand stand = new Stand().brewing();
        // Each recipe is wrapped in an entry with a null id, and together they replace the world's
        // recipe list.
        stand.world.method_8433().method_20702(List.of(recipes).stream().<class_8786<?>>map(r -> new class_8786<>(null, r)).toList());
        return stand;
    }

    @Test
    void aCobblemonRecipeWinsItsBottlesFitAndItsIngredientsAreShiftClicked() {
        Stand stand = stand(new BrewingStandRecipe(WART, POTION, new class_1799(SPLASH)), new BrewingStandRecipe(BERRY, BOTTLE, new class_1799(SPLASH)));
        // A remainder of 0 means that slot 3, a stage 2 potion slot, took a bottle that only a
        // Cobblemon recipe names.
        assertEquals(0, stand.open().field_7761.get(3).method_32756(new class_1799(BOTTLE)).method_7947());
        stand.player.method_31548().method_5447(9, new class_1799(BERRY));
        // Menu slot 13 shows inventory slot 9, so this shift-clicks the berry into the stand.
        stand.player.field_7512.method_7601(stand.player, 13);
        // Tick 1 starts the brews and tick 401 ends them.
        stand.tick(401);
        // Stage 1 took the Cobblemon result over the game's awkward potion; stage 2 brewed the berry over the bottle.
        assertEquals(List.of(SPLASH, SPLASH), List.of(stand.at(0).method_7909(), stand.at(3).method_7909()));
    }

    @Test
    void whenALookupFailsTheBridgeTurnsOffAndTheGameBrews() {
        // The wart recipe's null result is what makes the lookup fail.
        Stand stand = stand(new BrewingStandRecipe(WART, POTION, null), new BrewingStandRecipe(BERRY, BOTTLE, new class_1799(SPLASH)));
        stand.tick(401);
        assertEquals(awkward(), stand.at(0).toString());
        // A remainder of 1 means potion slot 1 refused the bottle once the bridge was off.
        assertEquals(1, stand.open().field_7761.get(1).method_32756(new class_1799(BOTTLE)).method_7947());
    }
}
