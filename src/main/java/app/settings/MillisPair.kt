/*
 * Fixes both type parameters of the helper MillisPair to Int for settings code.
 */
package app.settings

typealias MillisPair = app.stopwatch.helpers.MillisPair<Int, Int>
