/* Stand-in (Compose UI platform composition locals under an invented name): layoutDirection = LocalLayoutDirection (left to right here). */
package platformlocals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.i0_2

object Locals {
    @JvmField val layoutDirection: ProvidableCompositionLocal<b1.m_2> = i0_2 { b1.m_2.Ltr }
}
