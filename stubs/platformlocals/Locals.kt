/* Stand-in (Compose UI platform composition locals under an invented name): layoutDirection = LocalLayoutDirection (F0.A0_2.n). */
package platformlocals

import androidx.compose.runtime.W0_2

object Locals {
    @JvmField val layoutDirection: W0_2 = F0.A0_2.n
}
