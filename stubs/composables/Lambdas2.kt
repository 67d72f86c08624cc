/* Stand-in (Compose runtime under an invented name): Lambdas.remember = rememberComposableLambda. */
package composables

import androidx.compose.runtime.Composer

object Lambdas {
    @JvmStatic fun remember(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
}
