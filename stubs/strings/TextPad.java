package strings;

/** Stands in for strings.TextPad, an invented name of kotlin.text.StringsKt.padStart: padded(n, s) pads s with '0' to n characters. */
public final class TextPad {
    private TextPad() {
    }

    public static String padded(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }
}
