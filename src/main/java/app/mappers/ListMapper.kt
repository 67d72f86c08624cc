package app.mappers

import app.stopwatch2.StopwatchViewModel

/** The key of a list item in the grid (kind 13): the id of its stopwatch or timer. */
class ListMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as StopwatchViewModel).stopwatchData.id
}
