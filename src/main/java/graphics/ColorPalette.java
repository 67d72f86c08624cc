package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's named colours, as packed Compose colour longs, and the two helpers the colour schemes
 * use to compare and print them.
 */
public final class ColorPalette {
    private ColorPalette() {
    }

    /** White: the light surfaces. */
    public static final long paper = ColorKt.packArgb(0xFFFFFFFF);
    /** Black: text on light surfaces. */
    public static final long ink = ColorKt.packArgb(0xFF000000);
    /** Off-white. */
    public static final long snow = ColorKt.packArgb(0xFFF2F2F7);
    /** The lists' background. */
    public static final long background = ColorKt.packArgb(0xFF02010A);
    /** Labels on the dark surfaces. */
    public static final long labelColor = ColorKt.packArgb(0xFFB0B0B0);
    public static final long LabelColor = labelColor;
    /** The digits. */
    public static final long DigitColor = ColorKt.packArgb(0xFFFFFFFF);

    /** Two colours are the same when their packed values are. */
    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    /** The colour as text: Color(alpha, red, green, blue) in 0..1. */
    public static String toColorString(long color) {
        int argb = ColorKt.argbOf(color);
        return "Color(" + ((argb >>> 24) & 0xFF) / 255f + ", " + ((argb >> 16) & 0xFF) / 255f + ", "
                + ((argb >> 8) & 0xFF) / 255f + ", " + (argb & 0xFF) / 255f + ")";
    }
}
