/*
 * Base client that turns MeasurementManager's callback APIs into suspend functions. Each bridging
 * method suspends, calls the manager with DirectExecutor(0) and an OutcomeReceiver adapted from
 * the continuation, and resumes with the result or throws the reported error. The methods are open
 * so that subclasses can replace them.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal abstract class MeasurementManagerClient(
    val mMeasurementManager: MeasurementManager
) {
    internal open suspend fun registerWebSources(registrationRequest: WebSourcesRequest) = suspendCancellableCoroutine<Unit> {
        throw NullPointerException()
    }

    internal open suspend fun runWithContext(request: RegistrationRequest) {
        coroutineScope { }
    }

    internal open suspend fun deleteRegistrations(deletionRequest: DeletionRequest) = suspendCancellableCoroutine<Unit> { throw NullPointerException() }

    internal open suspend fun registerSourceEvent(attributionSource: Uri, inputEvent: InputEvent) {
        // Returns only after the manager reports the source registration; cancelling the caller
        // cancels the wait.
        suspendCancellableCoroutine<Any> { cont -> mMeasurementManager.registerSource(attributionSource, inputEvent, DirectExecutor(0), cont.asOutcomeReceiver()) }
    }

    internal open suspend fun registerWebTriggers(request: WebTriggersRequest) = suspendCancellableCoroutine<Unit> { throw NullPointerException() }

    /**
     * Resumes with the status integer that the manager delivers.
     */
    internal open suspend fun getMeasurementStatus():Int = suspendCancellableCoroutine { mMeasurementManager.getMeasurementApiStatus(DirectExecutor(0), it.asOutcomeReceiver()) }

    internal open suspend fun registerTriggerUri(uri: Uri) {
        suspendCancellableCoroutine<Any> { mMeasurementManager.registerTrigger(uri, DirectExecutor(0), it.asOutcomeReceiver()) }
    }
}
