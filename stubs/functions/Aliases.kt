// Stands in for functions.Action and functions.BiCallback, invented names (named only from Kotlin) of
// kotlin.jvm.functions.Function0 and Function2: typealiases of the real function types.
package functions

typealias Action = () -> Any?

typealias BiCallback = (Any?, Any?) -> Any?
