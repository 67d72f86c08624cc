// Stands in for work.LaunchFutureResolver, an invented name of work-runtime's launchFuture resolver: it runs block
// in a coroutine of context and completes the CallbackToFutureAdapter future with its result, its failure or its
// cancellation; cancelling the future cancels the coroutine's Job.
package work

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchFutureResolver<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val block: suspend CoroutineScope.() -> T,
) : CallbackToFutureAdapter.Resolver<T> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any {
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, androidx.concurrent.futures.o_2.INSTANCE)
        CoroutineScope(context).launch(start = start) {
            try {
                completer.set(block())
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }
        return "LaunchFutureResolver"
    }
}
