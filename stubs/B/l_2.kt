/* Stand-in (Compose foundation, short R8 name): l_2 = MutableInteractionSourceImpl (no interactions happen here). */
package B

open class l_2 : androidx.compose.foundation.interaction.MutableInteractionSource
