// Stands in for reflect.KClassRef, an invented name (named only from Kotlin) of kotlin.reflect.KClass.
package reflect

typealias KClassRef = kotlin.reflect.KClass<*>
