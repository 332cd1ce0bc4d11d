// Stand-in for Minecraft's BrewingRecipeRegistry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    private final List<class_1792> potionTypes = new ArrayList<>();
    private final List<class_1845.class_1846<class_1842>> potionRecipes = new ArrayList<>();
    private final List<class_1845.class_1846<class_1792>> itemRecipes = new ArrayList<>();

    public boolean method_8077(class_1799 stack) {
        return itemRecipes.stream().anyMatch(r -> stack.method_31574(r.ingredient)) || potionRecipes.stream().anyMatch(r -> stack.method_31574(r.ingredient));
    }

    public boolean method_8072(class_1799 input, class_1799 ingredient) { return potionTypes.contains(input.method_7909()) && method_8078(ingredient, input) != input; }

    // An item recipe changes the bottle and keeps the potion, a potion recipe the reverse; the input
    // comes back as it is when none fits, an empty input included.
    public class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        // Unlike the game, item recipes are tried before potion recipes, and an input without a
        // potion can still be changed; the game returns such an input unchanged.
        for (class_1845.class_1846<class_1792> r : itemRecipes) {
            if (input.method_31574(r.from) && ingredient.method_31574(r.ingredient)) return new class_1799(r.to, input.potion());
        }
        for (class_1845.class_1846<class_1842> r : potionRecipes) {
            if (!input.method_7960() && input.potion() == r.from && ingredient.method_31574(r.ingredient)) return new class_1799(input.method_7909(), r.to);
        }
        return input;
    }

    record class_1846<T>(T from, class_1792 ingredient, T to) {
    }

    public static class class_9665 {
        private final class_1845 registry = new class_1845();

        /**
         * Feature flags are ignored, so every recipe added is kept.
         */
        public class_9665(class_7699 enabledFeatures) { }

        public void method_59702(class_1792 item) { registry.potionTypes.add(item); }
        public void method_59703(class_1792 input, class_1792 ingredient, class_1792 output) { registry.itemRecipes.add(new class_1846<>(input, ingredient, output)); }
        public void method_59705(class_1842 input, class_1792 ingredient, class_1842 output) { registry.potionRecipes.add(new class_1846<>(input, ingredient, output)); }
        public class_1845 method_59701() { return registry; }
    }
}
