package i3

/** The picker-state pair under the name the Java callers use. */
class MillisPair(first: Any, second: Any) : app.stopwatch.helpers.MillisPair<Any, Any>(first, second)
