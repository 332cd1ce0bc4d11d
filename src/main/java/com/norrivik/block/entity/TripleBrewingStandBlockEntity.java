/*
 * Runs a brewing stand with three stacked stages, each with three potion slots (0-8), one
 * ingredient slot per stage (9-11) and one shared fuel slot (12). Each server tick refills fuel,
 * then for each stage either counts down an active brew or starts one for one fuel, and brew
 * converts that stage's potions when a timer hits zero. Every FLOW_INTERVAL ticks, flowPotions
 * moves potions down from an idle stage into an empty next stage, so bottles travel from stage 0
 * to stage 2 and leave through the bottom face. Recipes are checked with CobblemonBrewing first
 * and the world registry second.
 */
package com.norrivik.block.entity;

import com.norrivik.block.TripleBrewingStandBlock;
import com.norrivik.compat.CobblemonBrewing;
import com.norrivik.registry.ModBlockEntities;
import com.norrivik.screen.TripleBrewingStandScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1845;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class TripleBrewingStandBlockEntity extends class_2586 implements class_1278, class_3908 {
	public static final int STAGES = 3, POTIONS_PER_STAGE = 3;
	/**
	 * INGREDIENT_START is 9, FUEL_SLOT is 12 and SIZE is 13.
	 */
	public static final int INGREDIENT_START = STAGES * POTIONS_PER_STAGE, FUEL_SLOT = INGREDIENT_START + STAGES, SIZE = FUEL_SLOT + 1;
	/**
	 * Each started brew costs one fuel and runs BREW_TIME ticks, so one refill of MAX_FUEL pays
	 * for 20 brews; PROPERTY_COUNT is 4, one fuel value plus three timers.
	 */
	public static final int BREW_TIME = 400, MAX_FUEL = 20, PROPERTY_COUNT = 1 + STAGES;
	private static final int FLOW_INTERVAL = 10;
	/**
	 * The top face reaches stage 0's potion slots, the bottom face reaches stage 2's, and the
	 * sides reach the fuel and ingredient slots.
	 */
	private static final int[] SLOTS_UP = {0, 1, 2}, SLOTS_DOWN = {6, 7, 8}, SLOTS_SIDE = {FUEL_SLOT, INGREDIENT_START, INGREDIENT_START + 1, INGREDIENT_START + 2};

	private class_2371<class_1799> inventory = class_2371.method_10213(SIZE, class_1799.field_8037);
	private int fuel;
	private final int[] brewTime = new int[STAGES];
	/**
	 * Records the ingredient item each stage started with, so that swapping the ingredient
	 * mid-brew cancels it.
	 */
	private final class_1792[] brewingItem = new class_1792[STAGES];

	// Property 0 is the fuel level, properties 1..STAGES are the per-stage brew timers.
	private final class_3913 propertyDelegate = new class_3913() {
		// Index 0 maps to fuel and indexes 1-3 map to brewTime[0..2].
		public int method_17390(int index) { return index == 0 ? fuel : brewTime[index - 1]; }
		public void method_17391(int index, int value) { if (index == 0) fuel = value; else brewTime[index - 1] = value; }
		public int method_17389() { return PROPERTY_COUNT; }
	};

	public TripleBrewingStandBlockEntity(class_2338 pos, class_2680 state) {
		super(ModBlockEntities.TRIPLE_BREWING_STAND, pos, state);
	}

	public static boolean isPotionType(class_1799 stack) {
		return stack.method_31574(class_1802.field_8574)
			|| stack.method_31574(class_1802.field_8436)
			|| stack.method_31574(class_1802.field_8150)
			|| stack.method_31574(class_1802.field_8469);
	}

	public static void tick(class_1937 world, class_2338 pos, class_2680 state, TripleBrewingStandBlockEntity be) {
		be.serverTick(world, pos, state);
	}

	private void serverTick(class_1937 world, class_2338 pos, class_2680 state) {
		boolean changed = false;
		class_1799 fuelStack = inventory.get(FUEL_SLOT);

		// Fuel is refilled only once it reaches zero, and a refill always sets it to MAX_FUEL
		// rather than adding to it.
		if (fuel <= 0 && fuelStack.method_31574(class_1802.field_8183)) {
			fuel = MAX_FUEL;
			fuelStack.method_7934(1);
			changed = true;
		}

		for (int stage = 0; stage < STAGES; stage++) {
			boolean canBrew = canBrew(world, stage);
			// A brew started at 400 counts down once per tick while the recipe still matches and
			// the ingredient is unchanged, and brew runs on the tick the count reaches 0.
			if (brewTime[stage] > 0) {
				class_1792 current = inventory.get(INGREDIENT_START + stage).method_7909();
				if (canBrew && current == brewingItem[stage]) {
					if (--brewTime[stage] == 0) brew(world, pos, stage);
				} else {
					// Aborts the brew without returning its fuel, and a new start on a later tick
					// costs another fuel.
					brewTime[stage] = 0;
				}
				changed = true;
			} else if (canBrew && fuel > 0) {
				fuel--;
				brewTime[stage] = BREW_TIME;
				brewingItem[stage] = inventory.get(INGREDIENT_START + stage).method_7909();
				changed = true;
			}
		}

		if (world.method_8510() % FLOW_INTERVAL == 0) changed |= flowPotions(world);

		if (changed) method_5431();
		// Runs every tick, even when nothing changed, because updateBottleState writes the block
		// state only when a bottle flag differs.
		updateBottleState(world, pos, state);
	}

	private void updateBottleState(class_1937 world, class_2338 pos, class_2680 state) {
		class_2680 updated = state;
		for (int i = 0; i < POTIONS_PER_STAGE; i++) {
			boolean hasBottle = false;
			// Bottle i is shown if column i holds a stack in any stage; for example, slot 7 (stage
			// 2, i = 1) turns on bottle 1.
			for (int stage = 0; stage < STAGES; stage++) hasBottle |= !inventory.get(stage * POTIONS_PER_STAGE + i).method_7960();
			updated = updated.method_11657(TripleBrewingStandBlock.HAS_BOTTLE[i], hasBottle);
		}
		if (updated != state) world.method_8652(pos, updated, 2);
	}

	private List<class_1799> stagePotions(int stage) {
		// Empty slots are skipped, so the list has zero to three entries and its positions do not
		// line up with slot numbers.
		List<class_1799> potions = new ArrayList<>(POTIONS_PER_STAGE);
		for (int i = 0; i < POTIONS_PER_STAGE; i++) {
			class_1799 stack = inventory.get(stage * POTIONS_PER_STAGE + i);
			if (!stack.method_7960()) potions.add(stack);
		}
		return potions;
	}

	/**
	 * A stage needs an ingredient and at least one potion, and an external match is enough;
	 * otherwise the ingredient must pass method_8077 and at least one potion must pass
	 * method_8072.
	 */
	private boolean canBrew(class_1937 world, int stage) {
		class_1799 ingredient = inventory.get(INGREDIENT_START + stage);
		if (ingredient.method_7960()) return false;
		List<class_1799> potions = stagePotions(stage);
		if (potions.isEmpty()) return false;
		if (CobblemonBrewing.findResult(world, ingredient, potions).isPresent()) return true;

		class_1845 registry = world.method_59547();
		if (!registry.method_8077(ingredient)) return false;
		for (class_1799 potion : potions) if (registry.method_8072(potion, ingredient)) return true;
		return false;
	}

	private boolean isIdle(class_1937 world, int stage) { return brewTime[stage] == 0 && !canBrew(world, stage); }

	private void brew(class_1937 world, class_2338 pos, int stage) {
		class_1799 ingredient = inventory.get(INGREDIENT_START + stage);
		Optional<class_1799> external = CobblemonBrewing.findResult(world, ingredient, stagePotions(stage));
		class_1845 registry = world.method_59547();

		for (int i = 0; i < POTIONS_PER_STAGE; i++) {
			int slot = stage * POTIONS_PER_STAGE + i;
			// An external result puts a copy into every occupied potion slot and leaves empty
			// slots empty, while the registry path passes every slot, empty ones included, through
			// method_8078.
			if (external.isPresent()) {
				if (!inventory.get(slot).method_7960()) inventory.set(slot, external.get().method_7972());
			} else {
				inventory.set(slot, registry.method_8078(ingredient, inventory.get(slot)));
			}
		}

		class_1792 item = ingredient.method_7909();
		ingredient.method_7934(1);
		// If the ingredient used up was the last one, the new remainder stack takes over the
		// ingredient slot; otherwise it is dropped at the block's position.
		if (item.method_7857()) {
			class_1799 remainder = new class_1799(item.method_7858());
			if (ingredient.method_7960()) inventory.set(INGREDIENT_START + stage, remainder);
			else class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), remainder);
		}

		world.method_20290(1035, pos, 0);
	}

	// Moves potions from an idle stage down into the next stage once that stage is empty and not brewing.
	private boolean flowPotions(class_1937 world) {
		boolean moved = false;
		// Walks from the second-to-last stage back to 0, so stage 1 can empty into stage 2 first
		// and stage 0 can then move into stage 1 in the same call.
		for (int stage = STAGES - 2; stage >= 0; stage--) {
			// A stage moves only if it has no timer and no valid recipe, and the next stage has no
			// timer and holds no potions at all.
			if (!isIdle(world, stage) || brewTime[stage + 1] > 0 || !stagePotions(stage + 1).isEmpty()) continue;
			for (int i = 0; i < POTIONS_PER_STAGE; i++) {
				int from = stage * POTIONS_PER_STAGE + i;
				int to = (stage + 1) * POTIONS_PER_STAGE + i;
				if (!inventory.get(from).method_7960() && inventory.get(to).method_7960()) {
					inventory.set(to, inventory.get(from));
					inventory.set(from, class_1799.field_8037);
					moved = true;
				}
			}
		}
		return moved;
	}

	@Override
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11014(nbt, registries);
		// A fresh list means slots missing from the NBT load as empty rather than keeping earlier
		// stacks.
		inventory = class_2371.method_10213(SIZE, class_1799.field_8037);
		class_1262.method_5429(nbt, inventory, registries);
		fuel = nbt.method_10571("Fuel");
		int[] saved = nbt.method_10561("BrewTime");
		for (int i = 0; i < STAGES; i++) {
			// A missing or short BrewTime array leaves the remaining stages at 0.
			brewTime[i] = i < saved.length ? saved[i] : 0;
			// brewingItem is rebuilt from the loaded ingredient so that a saved brew continues
			// instead of being cancelled on the first tick.
			brewingItem[i] = inventory.get(INGREDIENT_START + i).method_7909();
		}
	}

	@Override
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
		super.method_11007(nbt, registries);
		class_1262.method_5426(nbt, inventory, registries);
		// Fuel is saved as a byte, which holds MAX_FUEL (20).
		nbt.method_10567("Fuel", (byte) fuel);
		nbt.method_10539("BrewTime", brewTime.clone());
	}

	public class_2561 method_5476() { return class_2561.method_43471("container.norrivik.triple_brewing_stand"); }
	@Nullable public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) { return new TripleBrewingStandScreenHandler(syncId, playerInventory, this, propertyDelegate); }
	public int method_5439() { return SIZE; }
	public boolean method_5442() { for (class_1799 stack : inventory) if (!stack.method_7960()) return false; return true; }
	public class_1799 method_5438(int slot) { return slot >= 0 && slot < SIZE ? inventory.get(slot) : class_1799.field_8037; }
	public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(inventory, slot, amount); }
	public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }

	public void method_5447(int slot, class_1799 stack) {
		if (slot >= 0 && slot < SIZE) {
			inventory.set(slot, stack);
			method_5431();
		}
	}

	@Override
	public boolean method_5443(class_1657 player) { return class_1263.method_49105(this, player); }

	public void method_5448() {
		inventory.clear();
		method_5431();
	}

	public boolean method_5437(int slot, class_1799 stack) {
		// Potion slots take a stack only while empty, so each holds a single stack.
		if (slot < INGREDIENT_START) return inventory.get(slot).method_7960() && (isPotionType(stack) || CobblemonBrewing.isBottle(field_11863, stack));
		if (slot == FUEL_SLOT) return stack.method_31574(class_1802.field_8183);
		return field_11863.method_59547().method_8077(stack) || CobblemonBrewing.isInput(field_11863, stack);
	}

	public int[] method_5494(class_2350 side) {
		if (side == class_2350.field_11036) return SLOTS_UP;
		return side == class_2350.field_11033 ? SLOTS_DOWN : SLOTS_SIDE;
	}

	// Automation may not put the same ingredient into a second, empty ingredient slot.
	public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
		if (!method_5437(slot, stack)) return false;
		// The check applies only to an empty ingredient slot, so automation can still add to the
		// slot that already holds a matching stack (compared with method_31577).
		if (slot >= INGREDIENT_START && slot < FUEL_SLOT && inventory.get(slot).method_7960()) {
			for (int i = INGREDIENT_START; i < FUEL_SLOT; i++) if (class_1799.method_31577(inventory.get(i), stack)) return false;
		}
		return true;
	}

	// Only the last stage's potions can be extracted, and only while that stage is idle.
	public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
		// Only slots 6-8 can be extracted, and nothing can be extracted while no world is set.
		if (field_11863 == null || slot < SLOTS_DOWN[0] || slot >= INGREDIENT_START) return false;
		return isIdle(field_11863, STAGES - 1);
	}
}
