// Stand-in for Cobblemon's CobblemonRecipeTypes (a Kotlin object).
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe;

import net.minecraft.class_3956;

public final class CobblemonRecipeTypes {
    public static final CobblemonRecipeTypes INSTANCE = new CobblemonRecipeTypes();
    private final class_3956<BrewingStandRecipe> brewingStand = new class_3956<>() { };

    public class_3956<BrewingStandRecipe> getBREWING_STAND() { return brewingStand; }
}
