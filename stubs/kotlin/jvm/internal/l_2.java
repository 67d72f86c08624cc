package kotlin.jvm.internal;

/** Stands in for the short name kotlin.jvm.internal.l_2 of Kotlin's Intrinsics: a is areEqual. */
public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
