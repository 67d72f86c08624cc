package y3;

/** Stands in for the short name y3.k of kotlin.collections.ArraysKt: v hands on to indexOf. */
public final class k {
    private k() {
    }

    public static int v(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
