/*
 * Defines the stand's block. Its state carries three bottle flags, one per potion column, all
 * false at first, and it makes a TripleBrewingStandBlockEntity for its position. On a server world
 * it returns a ticker for the stand's block entity type that forwards to the block entity's static
 * tick; a client world gets none. Using the block on the server opens the block entity's menu for
 * the player, while on the client it only returns field_5812.
 */
package com.norrivik.block;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;
import com.norrivik.registry.ModBlockEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class TripleBrewingStandBlock extends class_2248 implements class_2343 {

    // The game's brewing-stand bottle flags, one per potion column.
    public static final class_2746[] HAS_BOTTLE = {class_2741.field_12554, class_2741.field_12500, class_2741.field_12531};

    public TripleBrewingStandBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(HAS_BOTTLE[0], false).method_11657(HAS_BOTTLE[1], false).method_11657(HAS_BOTTLE[2], false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // These are the flags that the constructor then sets on the default state.
        builder.method_11667(HAS_BOTTLE);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TripleBrewingStandBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the server brews.
        if (world.field_9236 || type != ModBlockEntities.TRIPLE_BREWING_STAND) return null;
        // The type check above is what lets the cast treat each ticked entity as a stand.
        return (w, pos, s, be) -> TripleBrewingStandBlockEntity.tick(w, pos, s, (TripleBrewingStandBlockEntity) be);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The client only swings the hand; the server opens the menu.
        if (world.field_9236) return class_1269.field_5812;
        // With no stand block entity at pos, nothing opens, but the call still returns
        // field_21466.
        if (world.method_8321(pos) instanceof TripleBrewingStandBlockEntity stand) player.method_17355(stand);
        return class_1269.field_21466;
    }
}
