/* Stand-in (Compose UI, short R8 name): l_2 = StringResources_androidKt merged with others; R = stringResource(id), s = clip(modifier, shape). */
package o4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Mod
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

object l_2 {
    @JvmStatic fun R(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)
    @JvmStatic fun s(modifier: Modifier, shape: Any?): f0.p_2 = modifier.then(Mod.Other(shape))
}
