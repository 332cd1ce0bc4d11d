// Stand-in for Minecraft's TextRenderer.
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    /**
     * Widths come from an AWT font, not from the game's glyph widths.
     */
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    public int method_1727(String text) { return metrics.stringWidth(text); }
    public int method_27525(class_2561 text) { return method_1727(text.getString()); }
}
