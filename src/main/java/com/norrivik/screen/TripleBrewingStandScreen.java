/*
 * Draws the triple brewing stand GUI with filled rectangles and text rather than a texture. It
 * draws a raised panel, a sunken frame behind every handler slot, one progress bar per stage,
 * arrows between stages, a fuel bar and numbered stage labels. Bar lengths are read from the
 * handler's synced properties on every frame. Positions come from the handler's WIDTH, HEIGHT and
 * stageX, so the drawing lines up with the slots it places.
 */
package com.norrivik.screen;

import com.norrivik.block.entity.TripleBrewingStandBlockEntity;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class TripleBrewingStandScreen extends class_465<TripleBrewingStandScreenHandler> {

    // Hand-drawn palette (ARGB).
    private static final int PANEL = 0xFFC6C6C6;
    private static final int LIGHT = 0xFFFFFFFF;
    private static final int SHADOW = 0xFF555555;
    private static final int SLOT_FILL = 0xFF8B8B8B;
    private static final int SLOT_DARK = 0xFF373737;
    private static final int PROGRESS = 0xFF4FA3E0;
    private static final int FUEL = 0xFFE0A030;
    private static final int TEXT = 0xFF404040;

    public TripleBrewingStandScreen(TripleBrewingStandScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = TripleBrewingStandScreenHandler.WIDTH;
        this.field_2779 = TripleBrewingStandScreenHandler.HEIGHT;
        // Player inventory labels.
        this.field_25269 = (this.field_2792 - 162) / 2;
        // With the 200x202 panel, the player-inventory label sits at x=(200-162)/2=19, matching
        // the handler's grid x, and at y=202-93=109, just above that grid at y=120.
        this.field_25270 = this.field_2779 - 93;
    }

    @Override
    protected void method_25426() {
        // After the superclass setup, the title is centered over the whole panel; for example, a
        // 74px title on the 200px panel starts at x=63.
        super.method_25426();
        // Center the container-title label over the whole panel.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int w = this.field_2792;
        int h = this.field_2779;

        // Raised panel: black outline, light top/left, shadow bottom/right, grey fill.
        context.method_25294(field_2776, field_2800, field_2776 + w, field_2800 + h, 0xFF000000);
        // Each fill overpaints part of the one before, so order matters. The insets leave a 1px
        // black rim, a 2px light band along the top and left, and a 2px shadow band along the
        // bottom and right.
        context.method_25294(field_2776 + 1, field_2800 + 1, field_2776 + w - 1, field_2800 + h - 1, LIGHT);
        context.method_25294(field_2776 + 3, field_2800 + 3, field_2776 + w - 1, field_2800 + h - 1, SHADOW);
        context.method_25294(field_2776 + 3, field_2800 + 3, field_2776 + w - 3, field_2800 + h - 3, PANEL);

        // Sunken 18x18 slots.
        for (class_1735 slot : this.field_2797.field_7761) {
            // Slot positions are panel-relative, so field_2776 and field_2800 are added, and each
            // frame starts 1px up and left of its slot.
            drawSlotBackground(context, this.field_2776 + slot.field_7873 - 1, this.field_2800 + slot.field_7872 - 1);
        }

        // Brew progress bars for each stage.
        for (int stage = 0; stage < TripleBrewingStandBlockEntity.STAGES; stage++) {
            // For stage 1, stageX gives 73, so its bar spans x 82 to 118 across the 54px potion
            // row and y 42 to 46. That places it between the ingredient row at 20 and the potions
            // at 56.
            int sx = this.field_2776 + TripleBrewingStandScreenHandler.stageX(stage);
            // Row under the ingredient slot (y≈38), centered over the ingredient (x≈sx+18).
            drawBar(context, sx + 9, this.field_2800 + 42, 36, 4,
                    progress(this.field_2797.getBrewTime(stage)), PROGRESS);
            // Arrow between stages, between this stage's potions and the next.
            if (stage < TripleBrewingStandBlockEntity.STAGES - 1) {
                // The arrow sits at sx+56, just past the 54px potion row and before the next stage
                // starts at sx+64. The last stage gets none.
                context.method_51433(this.field_22793, ">", sx + 56, this.field_2800 + 61, TEXT, false);
            }
        }

        // Fuel bar (next to the fuel slot).
        drawBar(context, this.field_2776 + 32, this.field_2800 + 95, 60, 4,
                this.field_2797.getFuel() / (float) TripleBrewingStandBlockEntity.MAX_FUEL, FUEL);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);
        // Per-stage numbers, centered under each stage's potions.
        for (int stage = 0; stage < TripleBrewingStandBlockEntity.STAGES; stage++) {
            // Stages are shown 1-based. A 30px-wide label for stage 0 lands at x=9+12=21, y=77,
            // below the potion row. No field_2776 or field_2800 is added here, unlike in
            // method_2389.
            class_2561 label = class_2561.method_43469("gui.norrivik.stage", stage + 1);
            int sx = TripleBrewingStandScreenHandler.stageX(stage);
            context.method_51439(this.field_22793, label, sx + (54 - this.field_22793.method_27525(label)) / 2, 77, TEXT, false);
        }
    }

    /** 0.0 at the start of a brew up to 1.0 finished. */
    private static float progress(int brewTime) {
        // A brew time of zero or less draws an empty bar. Otherwise the value is treated as time
        // remaining, so a quarter of BREW_TIME left gives 0.75.
        return brewTime <= 0 ? 0.0F : 1.0F - brewTime / (float) TripleBrewingStandBlockEntity.BREW_TIME;
    }

    /**
     * First an 18x18 dark square, then a light square from 1px in to the far edges, then the fill
     * inset 1px on every side. This leaves a dark top-left edge and a light bottom-right edge.
     */
    private static void drawSlotBackground(class_332 context, int sx, int sy) {
        context.method_25294(sx, sy, sx + 18, sy + 18, SLOT_DARK);
        context.method_25294(sx + 1, sy + 1, sx + 18, sy + 18, LIGHT);
        context.method_25294(sx + 1, sy + 1, sx + 17, sy + 17, SLOT_FILL);
    }

    private static void drawBar(class_332 context, int bx, int by, int width, int height,
                                float fraction, int color) {
        context.method_25294(bx - 1, by - 1, bx + width + 1, by + height + 1, SLOT_DARK);
        context.method_25294(bx, by, bx + width, by + height, SLOT_FILL);
        // Clamping keeps fuel above MAX_FUEL or a negative fraction inside the track. A 60px bar
        // at 0.5 fills 30px, and a zero fill skips the colored rectangle.
        int filled = Math.round(width * Math.max(0.0F, Math.min(1.0F, fraction)));
        if (filled > 0) {
            context.method_25294(bx, by, bx + filled, by + height, color);
        }
    }
}
