package app.stopwatch.helpers

/** A duration split into hours, minutes, seconds and milliseconds (the stopwatch display). */
data class HmsTriple(val hours: Int, val minutes: Int, val seconds: Int, val millis: Int)

/** Three values for hours, minutes and seconds: a timer's time, or the three picker wheels. */
data class HmsSplit<T>(val hours: T, val minutes: T, val seconds: T)

/** Two values: minutes and seconds of a rest time, or the two picker wheels of a delay. */
open class MillisPair<A, B>(@JvmField val first: A, @JvmField val second: B) {
    val minutes: A get() = first
    val seconds: B get() = second

    operator fun component1(): A = first
    operator fun component2(): B = second
}
