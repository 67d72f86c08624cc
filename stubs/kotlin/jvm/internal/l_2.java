/* Stand-in for Kotlin's Intrinsics under its short (R8) name: a = areEqual. */
package kotlin.jvm.internal;

public final class l_2 {
    private l_2() {}

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
