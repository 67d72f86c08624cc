package app.stopwatch2

/** An event of a timer that TimerViewModel shows for a second (CallbackSwitch case 9); nothing in the program raises one. */
class StopwatchEvent
