package y3;

/**
 * Stands in for the short name y3.x_2. As h it is kotlin.ResultKt.throwOnFailure and hands on to it; Java
 * calls the real one, h is kept for the Kotlin caller (WidgetUpdateCoroutine.kt), since Kotlin cannot reach
 * that internal function. (The same short name is also called as a(modifier, width, color, shape), Compose's
 * border(); that member belongs with the Compose stand-in.)
 */
public final class x_2 {
    private x_2() {
    }

    public static void h(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
