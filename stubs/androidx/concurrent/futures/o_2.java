package androidx.concurrent.futures;

import java.util.concurrent.Executor;

/** Stands in for the short name o_2 of concurrent-futures' DirectExecutor (package-private in the served jar): runs each task at once on the calling thread. */
public enum o_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
