/* Stand-in for a remembered MutableInteractionSource under an invented name (no interactions happen here). */
package interaction

open class Holder : B.l_2()
