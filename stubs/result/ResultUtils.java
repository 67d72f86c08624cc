package result;

/** Stands in for result.ResultUtils, an invented name of kotlin.ResultKt's helpers: hands on to the real throwOnFailure. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
