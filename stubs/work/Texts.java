package work;

/** Stands in for work.Texts, an invented name of a Kotlin string-building helper: join concatenates its parts in order. */
public final class Texts {
    private Texts() {
    }

    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
