// Stands in for app.flow.ObservableValue, app.flow.ReadOnlyValue and app.flow.FlowFactory, invented names
// (named only from Kotlin) of kotlinx.coroutines.flow's MutableStateFlow, StateFlow, MutableStateFlow() and asStateFlow().
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

typealias ObservableValue<T> = MutableStateFlow<T>

typealias ReadOnlyValue<T> = StateFlow<T>

/** The read-only view of state, as asStateFlow() gives it. */
fun <T> ReadOnlyValue(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

object FlowFactory {
    fun <T> createState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
