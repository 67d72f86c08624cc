package coroutines;

/** Stands in for coroutines.AppDispatchers, an invented name of kotlinx.coroutines.Dispatchers: background is W3.I_2.b (Dispatchers.IO). */
public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher background = W3.I_2.b;

    private AppDispatchers() {
    }
}
