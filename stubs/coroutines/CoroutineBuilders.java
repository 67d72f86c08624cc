package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for coroutines.CoroutineBuilders, an invented name of kotlinx.coroutines' CoroutineScope() and launch: hands on to W3.z_2. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return W3.z_2.c(context);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return W3.z_2.z(scope, context, start, block, defaults);
    }
}
