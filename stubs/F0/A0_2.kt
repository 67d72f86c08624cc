/* Stand-in (Compose UI platform, short R8 name): A0_2 = CompositionLocals; n = LocalLayoutDirection (left to right here). */
package F0

import androidx.compose.runtime.W0_2

object A0_2 {
    @JvmField val n: W0_2 = W0_2 { b1.m_2.Ltr }
}
