/*
 * Local names for the helpers' time types, with Int parts fixed.
 */
package models

typealias HmsTriple = app.stopwatch.helpers.HmsTriple
typealias HmsSplit = app.stopwatch.helpers.HmsSplit<Int>
typealias MillisPair = app.stopwatch.helpers.MillisPair<Int, Int>
