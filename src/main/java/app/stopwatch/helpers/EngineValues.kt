package app.stopwatch.helpers

/** Start delay of a stopwatch in seconds (Stopwatch_Start_Delay). */
var vibrationRepeatCount = 0

/** The stopwatch start delay under the name the stopwatch widget reads. */
val timerCount: Int get() = vibrationRepeatCount

/** Start delay of a timer in seconds (Timer_Start_Delay). */
var lapCounter = 0

/** The precision setting (PRECISION_POS) under the name the settings screen writes. */
var precisionPosition: Int
    get() = displayDigits
    set(value) {
        displayDigits = value
    }

/** Throttles taps: true at most once per [delayMs]. */
fun isClickAllowed(delayMs: Long): Boolean = postDelayedOnce(delayMs)

/** Receives the stored item whenever the controller's item changes state. */
typealias CallbackAlias = Function1<Any?, Any?>
