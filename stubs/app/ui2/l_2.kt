/* Stand-in (Compose UI, short R8 name): l_2 = StringResources_androidKt; R = stringResource(id) (as o4.l_2). */
package app.ui2

import androidx.compose.runtime.Composer

object l_2 {
    @JvmStatic fun R(id: Int, composer: Composer): String = o4.l_2.R(id, composer)
}
