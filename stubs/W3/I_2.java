package W3;

/** Stands in for the short name W3.I_2 of kotlinx.coroutines.Dispatchers: b is the real Dispatchers.IO. */
public final class I_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();

    private I_2() {
    }
}
