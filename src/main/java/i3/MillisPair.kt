package i3

/** The picker-state pair under the name the Java callers use. */
class MillisPair(first: Int, second: Int) : app.stopwatch.helpers.MillisPair<Int, Int>(first, second)
