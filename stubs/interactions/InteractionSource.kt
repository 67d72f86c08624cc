/* Stand-in for Compose foundation's MutableInteractionSource under an invented name (no interactions happen here). */
package interactions

open class InteractionSource : B.l_2()
