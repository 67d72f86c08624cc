package androidx.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stands in for the short name j_2 of concurrent-futures' getUninterruptibly (private in the served jar): waits for a future through interrupts, then restores the interrupt. */
public final class j_2 {
    private j_2() {
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
