/*
 * Names the helpers' MillisPair with both type arguments fixed to Any.
 */
package app.state

typealias MillisPair = app.stopwatch.helpers.MillisPair<Any, Any>
