/*
 * The helpers' MillisPair under this package, both type parameters Any.
 */
package model

typealias MillisPair = app.stopwatch.helpers.MillisPair<Any, Any>
