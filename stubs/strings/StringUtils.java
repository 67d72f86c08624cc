package strings;

/** Stands in for strings.StringUtils, an invented name of kotlin.text.StringsKt: isBlank hands on to it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
