/*
 * Lays out the triple brewing stand container and routes shift-clicks. Block-entity slots come
 * first, in the inventory's own index order: bottles stage by stage, then one ingredient per
 * stage, then fuel. The player's main grid and hotbar follow, so the handler and inventory share
 * indices below BE_SLOTS. The screen draws from these slot positions and reads fuel and brew times
 * through getFuel and getBrewTime, whose delegate the constructor registers for syncing.
 */
package com.norrivik.screen;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.compat.CobblemonBrewing;
import com.norrivik.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1845;
import net.minecraft.class_1937;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class TripleBrewingStandScreenHandler extends class_1703 {

    public static final int WIDTH = 200;
    public static final int HEIGHT = 202;

    /** Horizontal distance from one stage's potions to the next. */
    public static final int STAGE_SPACING = 64;

    /** X of stage {@code stage}'s leftmost potion slot (also used to center its arrow and label). */
    public static int stageX(int stage) {
        // A potion row is 54px wide at 18px per slot, so the 64px step leaves a 10px gap for the
        // screen's arrow. Stage 1 starts at 73 and stage 2 at 137.
        return 9 + stage * STAGE_SPACING;
    }

    // Slot indices — must match TripleBrewingStandBlockEntity's inventory layout.
    private static final int STAGES = TripleBrewingStandBlockEntity.STAGES;
    private static final int POTIONS = TripleBrewingStandBlockEntity.POTIONS_PER_STAGE;
    private static final int INGREDIENT_START = STAGES * POTIONS;   // 9
    private static final int FUEL_SLOT = INGREDIENT_START + STAGES; // 12
    private static final int BE_SLOTS = FUEL_SLOT + 1;              // 13

    /**
     * Each end value is one past its last slot, as the FUEL_SLOT to BE_SLOTS pair for the single
     * fuel slot in method_7601 shows.
     */
    private static final int PLAYER_INV_START = BE_SLOTS;                // 13
    private static final int PLAYER_INV_END = PLAYER_INV_START + 27;     // 40
    private static final int HOTBAR_END = PLAYER_INV_END + 9;            // 49

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;
    private final class_1845 registry;
    private final class_1937 world;

    /** Client-side constructor. */
    public TripleBrewingStandScreenHandler(int syncId, class_1661 playerInventory) {
        // Builds its own empty inventory of BE_SLOTS and a property array of PROPERTY_COUNT, so
        // the slot layout matches the four-argument constructor's.
        this(syncId, playerInventory, new class_1277(BE_SLOTS),
                new class_3919(TripleBrewingStandBlockEntity.PROPERTY_COUNT));
    }

    public TripleBrewingStandScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory,
                                            class_3913 propertyDelegate) {
        super(ModScreenHandlers.TRIPLE_BREWING_STAND, syncId);
        method_17359(inventory, BE_SLOTS);
        method_17361(propertyDelegate, TripleBrewingStandBlockEntity.PROPERTY_COUNT);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.world = playerInventory.field_7546.method_37908();
        // The world is kept for the Cobblemon checks, and its method_59547() result for the
        // vanilla ingredient test in method_7601.
        this.registry = world.method_59547();

        // Potion slots: 3 per stage, in a row at y=56 (one stage = one vanilla-style three-bottle set).
        for (int stage = 0; stage < STAGES; stage++) {
            int x = stageX(stage);
            for (int i = 0; i < POTIONS; i++) {
                // With three bottles per stage, stage 1 bottle 2 is inventory index 5 at
                // x=73+36=109.
                this.method_7621(new PotionSlot(world, inventory, stage * POTIONS + i, x + i * 18, 56));
            }
        }

        // Ingredient slots: one per stage, above that stage's potions at y=20.
        for (int stage = 0; stage < STAGES; stage++) {
            // Offsetting by 18 puts the ingredient above the middle bottle of its stage.
            this.method_7621(new IngredientSlot(inventory, INGREDIENT_START + stage, stageX(stage) + 18, 20));
        }

        // Fuel slot at y=88 (next to the fuel bar drawn below it).
        this.method_7621(new FuelSlot(inventory, FUEL_SLOT, 9, 88));

        // Player inventory at y=120, hotbar at y=178. x=19 centers the 162px grid in the 200px panel.
        final int invX = 19;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The main grid uses player inventory indices 9 to 35; row 1, column 2 is index 20
                // at (55, 138).
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, invX + col * 18, 120 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // The hotbar uses indices 0 to 8. y=178 leaves a 4px gap below the grid, whose last
            // row ends at 120+3*18=174.
            this.method_7621(new class_1735(playerInventory, col, invX + col * 18, 178));
        }

        // Sync brew times + fuel to the client.
        this.method_17360(propertyDelegate);
    }

    public int getFuel() {
        return propertyDelegate.method_17390(0);
    }

    public int getBrewTime(int stage) {
        // Index 0 holds fuel, so brew times start at 1 and PROPERTY_COUNT must be at least
        // STAGES+1.
        return propertyDelegate.method_17390(1 + stage);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        // Returns a snapshot of the clicked stack when something moved. It returns the empty stack
        // when the slot was empty or nothing could be moved.
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);

        if (slot != null && slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            result = stack.method_7972();

            // Destination order matters: fuel first, then bottles, then ingredients, so a stack
            // FuelSlot accepts never goes to an ingredient slot. Bottles use slot 0's own
            // acceptance test and fill only the first stage; if it is full, the click moves
            // nothing.
            if (slotIndex < BE_SLOTS) {
                // From the brewer → the player inventory/hotbar.
                if (!this.method_7616(stack, BE_SLOTS, HOTBAR_END, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // From the player → the right part of the brewer.
                if (this.field_7761.get(FUEL_SLOT).method_7680(stack)) {
                    if (!this.method_7616(stack, FUEL_SLOT, BE_SLOTS, false)) {
                        return class_1799.field_8037;
                    }
                } else if (this.field_7761.get(0).method_7680(stack)) {
                    // Potions go into the first stage's slots.
                    if (!this.method_7616(stack, 0, POTIONS, false)) {
                        return class_1799.field_8037;
                    }
                } else if (this.registry.method_8077(stack)
                        || CobblemonBrewing.isInput(world, stack)) {
                    // IngredientSlot accepts anything, so this is the only ingredient filter.
                    // Stacks known to method_8077 or to Cobblemon's isInput go to the ingredient
                    // slots of all stages.
                    if (!this.method_7616(stack, INGREDIENT_START, FUEL_SLOT, false)) {
                        return class_1799.field_8037;
                    }
                } else if (slotIndex < PLAYER_INV_END) {
                    // Main inventory → hotbar.
                    if (!this.method_7616(stack, PLAYER_INV_END, HOTBAR_END, false)) {
                        // A stack that no brewer slot wants moves between the main grid and the
                        // hotbar instead.
                        return class_1799.field_8037;
                    }
                } else if (!this.method_7616(stack, PLAYER_INV_START, PLAYER_INV_END, false)) {
                    // Hotbar → main inventory.
                    return class_1799.field_8037;
                }
            }

            if (stack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved, so the empty stack is reported instead of
            // the snapshot.
            if (stack.method_7947() == result.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, stack);
        }

        return result;
    }

    /**
     * A potion bottle slot holding a single bottle. Accepts potion-type items and Cobblemon's
     * brewing bottles.
     */
    private static class PotionSlot extends class_1735 {
        private final class_1937 world;

        PotionSlot(class_1937 world, class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
            this.world = world;
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // The stored world is used only for Cobblemon's bottle check, which returns false when
            // the bridge is not hooked.
            return TripleBrewingStandBlockEntity.isPotionType(stack)
                    || CobblemonBrewing.isBottle(world, stack);
        }

        @Override
        public int method_7675() {
            return 1;
        }
    }

    /**
     * Has no acceptance override, so manual placement allows any stack; only shift-clicks are
     * filtered.
     */
    private static class IngredientSlot extends class_1735 {
        IngredientSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }
    }

    private static class FuelSlot extends class_1735 {
        FuelSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Accepts a single item kind, compared with method_31574 against
            // class_1802.field_8183.
            return stack.method_31574(class_1802.field_8183);
        }
    }
}
