// Stand-in for Cobblemon's BrewingStandInput.
package com.cobblemon.mod.common.item.crafting.brewingstand;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_9695;

public record BrewingStandInput(class_1799 ingredient, List<class_1799> bottles) implements class_9695 {
}
