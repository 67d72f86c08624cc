package executors;

import java.util.concurrent.Executor;

/** Stands in for executors.DirectExecutors, an invented name of the libraries' direct executor: DIRECT runs each task at once on the calling thread. */
public final class DirectExecutors {
    public static final Executor DIRECT = androidx.concurrent.futures.o_2.INSTANCE;

    private DirectExecutors() {
    }
}
