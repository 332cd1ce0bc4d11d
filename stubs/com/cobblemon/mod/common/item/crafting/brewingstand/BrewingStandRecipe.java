// Stand-in for Cobblemon's BrewingStandRecipe.
package com.cobblemon.mod.common.item.crafting.brewingstand;

import com.cobblemon.mod.common.CobblemonRecipeTypes;

import java.util.function.Function;

import net.minecraft.*;

public record BrewingStandRecipe(class_1792 ingredient, class_1792 bottle, class_1799 result) implements class_1860<BrewingStandInput> {
    public static final Companion Companion = new Companion();

    // The ingredient must fit, and every bottle.
    public boolean method_8115(BrewingStandInput input, class_1937 world) {
        return input.ingredient().method_31574(ingredient) && input.bottles().stream().allMatch(b -> b.method_31574(bottle));
    }

    public class_1799 method_8110(class_7225.class_7874 registries) { return result; }
    public class_3956<?> method_17716() { return CobblemonRecipeTypes.INSTANCE.getBREWING_STAND(); }

    public static final class Companion {
        public boolean isBottle(class_1799 stack, class_1863 recipes) { return any(recipes, stack, BrewingStandRecipe::bottle); }
        public boolean isInput(class_1799 stack, class_1863 recipes) { return any(recipes, stack, BrewingStandRecipe::ingredient); }

        private static boolean any(class_1863 recipes, class_1799 stack, Function<BrewingStandRecipe, class_1792> part) {
            return recipes.method_30027(CobblemonRecipeTypes.INSTANCE.getBREWING_STAND()).stream().anyMatch(r -> stack.method_31574(part.apply(r.comp_1933())));
        }
    }
}
