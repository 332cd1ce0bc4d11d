/*
 * Connects the brewing stand to Cobblemon's brewing stand recipes by reflection. resolve() looks
 * up Cobblemon's recipe type, input constructor and recipe companion by name the first time a
 * public method gets past its early checks, and caches them in static fields. findResult wraps the
 * ingredient and bottles in a Cobblemon input and asks the world's method_8433() for a match.
 * isBottle and isInput call the companion's checks. A call that throws clears the field it used,
 * so later calls return empty or false without retrying.
 */
package com.norrivik.compat;

import com.norrivik.NorriVikMod;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_8786;
import net.minecraft.class_9695;

/**
 * Soft bridge to Cobblemon's brewing stand recipes and bottle check.
 *
 * Everything is resolved by name via reflection and each entry point is independently
 * fault-tolerant: a class/method rename degrades to "feature off" instead of crashing.
 */
public final class CobblemonBrewing {

    /**
     * These names are looked up with Class.forName in resolve(). If TYPES_CLASS or INPUT_CLASS is
     * missing, the whole bridge stays off. A missing RECIPE_CLASS only leaves the bottle and
     * ingredient checks off.
     */
    private static final String INPUT_CLASS = "com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandInput";
    private static final String RECIPE_CLASS = "com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe";
    private static final String TYPES_CLASS = "com.cobblemon.mod.common.CobblemonRecipeTypes";

    /**
     * Set before the lookup is tried, so resolution happens at most once per run, even when
     * Cobblemon is absent or hooking throws.
     */
    private static boolean resolved;
    private static Constructor<?> inputConstructor;
    private static class_3956<?> recipeType;
    private static Object recipeCompanion;
    private static Method isBottleMethod;
    private static Method isInputMethod;

    private CobblemonBrewing() {
    }

    /** The Cobblemon result for (ingredient, bottles), or empty if there's no match / bridge broken. */
    public static Optional<class_1799> findResult(class_1937 world, class_1799 ingredient, List<class_1799> bottles) {
        // The short-circuit checks run before resolve(), so an ingredient that fails method_7960
        // or an empty bottles list returns empty without triggering any reflection.
        if (ingredient.method_7960() || bottles.isEmpty() || !resolve()) return Optional.empty();
        try {
            Object input = inputConstructor.newInstance(ingredient, bottles);
            @SuppressWarnings({"unchecked", "rawtypes"})
            Optional<class_8786<?>> holder = world.method_8433()
                    .method_8132((class_3956) recipeType, (class_9695) input, world);
            return holder.map(h -> h.comp_1933().method_8110(world.method_30349()).method_7972());
        } catch (ReflectiveOperationException | RuntimeException e) {
            NorriVikMod.LOGGER.warn("Cobblemon brewing recipe lookup failed; disabling the bridge", e);
            // Clearing inputConstructor makes resolve() return false from now on. That also turns
            // off isBottle and isInput, since both require resolve() to succeed.
            inputConstructor = null;
            return Optional.empty();
        }
    }

    /** Whether {@code stack} is one of Cobblemon's brewing bottles. */
    public static boolean isBottle(class_1937 world, class_1799 stack) {
        // isBottleMethod is checked on its own because resolve() can succeed with the recipe type
        // and input constructor found while the companion lookup failed.
        if (stack.method_7960() || world == null || !resolve() || isBottleMethod == null) return false;
        try {
            // The companion object is the receiver. The cast unboxes the result, so a null return
            // throws and is handled like any other failure below.
            return (boolean) isBottleMethod.invoke(recipeCompanion, stack, world.method_8433());
        } catch (ReflectiveOperationException | RuntimeException e) {
            NorriVikMod.LOGGER.warn("Cobblemon bottle lookup failed; disabling it", e);
            isBottleMethod = null;
            return false;
        }
    }

    /** Whether {@code stack} is a valid Cobblemon brewing ingredient. */
    public static boolean isInput(class_1937 world, class_1799 stack) {
        if (stack.method_7960() || world == null || !resolve() || isInputMethod == null) return false;
        try {
            return (boolean) isInputMethod.invoke(recipeCompanion, stack, world.method_8433());
        } catch (ReflectiveOperationException | RuntimeException e) {
            NorriVikMod.LOGGER.warn("Cobblemon ingredient lookup failed; disabling it", e);
            isInputMethod = null;
            return false;
        }
    }

    /**
     * Returns whether recipe lookup is usable, which needs both recipeType and inputConstructor.
     * The companion and its two methods are optional and are checked by their own callers. After a
     * partial failure, the fields set before the exception keep their values.
     */
    private static boolean resolve() {
        if (!resolved) {
            resolved = true;
            if (FabricLoader.getInstance().isModLoaded("cobblemon")) {
                try {
                    Class<?> types = Class.forName(TYPES_CLASS);
                    Object instance = types.getField("INSTANCE").get(null);
                    Method getter = types.getMethod("getBREWING_STAND");
                    recipeType = (class_3956<?>) getter.invoke(instance);

                    inputConstructor = Class.forName(INPUT_CLASS).getConstructor(class_1799.class, List.class);

                    Class<?> recipeClass = Class.forName(RECIPE_CLASS);
                    recipeCompanion = recipeClass.getField("Companion").get(null);
                    isBottleMethod = recipeCompanion.getClass().getMethod("isBottle", class_1799.class, class_1863.class);
                    isInputMethod = recipeCompanion.getClass().getMethod("isInput", class_1799.class, class_1863.class);

                    NorriVikMod.LOGGER.info("Cobblemon brewing stand recipes enabled");
                } catch (ReflectiveOperationException | RuntimeException e) {
                    NorriVikMod.LOGGER.warn("Cobblemon is present but its brewing recipes could not be hooked", e);
                }
            }
        }
        return inputConstructor != null && recipeType != null;
    }
}
