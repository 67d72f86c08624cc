/*
 * Supplies one initial value chosen by kind, either a fixed default or a field of the view model's
 * current data, and wraps it with b_2.u for Long values or b_2.t for the Int set count.
 */
package app.settings

import app.viewmodel.StopwatchViewModel

class StopwatchValueSupplier(
    val isDefault: Boolean,
    val viewModel: StopwatchViewModel,
    val kind: Int
) : Function0<Any> {

    // Uses fixed values when isDefault is set, otherwise the current stopwatch data.
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val value = if (isDefault) {
                    10_000L
                } else {
                    // With isDefault false, currentData must be non-null, or the !! throws.
                    viewModel.currentData!!.restTimeInMillis
                }
                androidx.compose.runtime.b_2.u(value)
            }

            1 -> {
                val value = if (isDefault) {
                    2
                } else {
                    viewModel.currentData!!.totalSets
                }
                androidx.compose.runtime.b_2.t(value)
            }

            else -> {
                val value = if (isDefault) {
                    // The defaults are 10,000 ms for kind 0, 2 sets for kind 1 and 300,000 ms,
                    // five minutes, for any other kind.
                    300_000L
                } else {
                    viewModel.currentData!!.workTimeInMillis
                }
                androidx.compose.runtime.b_2.u(value)
            }
        }
    }
}
