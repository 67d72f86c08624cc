/*
 * Selects, by integer kind, a lambda that builds a measurement or topics client from a system
 * manager obtained through the captured context.
 */
package measurement.api

import android.adservices.measurement.MeasurementManager
import android.adservices.topics.TopicsManager
import android.content.Context
import topics.TopicsManagerClient

// The returned function ignores its argument and always uses the captured context
internal fun ManagerFactory(context: Context, kind: Int): (Context) -> Any =
    when (kind) {
        // Kind 0 wraps MeasurementManager; kind 1 and every other value build a
        // TopicsManagerClient, with 0 or 1 as its second argument.
        0 ->
            {
                { MeasurementManagerClientImpl(MeasurementManager.get(context)) }
            }

        1 ->
            {
                { TopicsManagerClient(TopicsManager.get(context), 0) }
            }

        else ->
            {
                { TopicsManagerClient(TopicsManager.get(context), 1) }
            }
    }
