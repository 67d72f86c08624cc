/* Stand-in (Compose runtime, invented name): create = rememberComposableLambda; gives b0.d_2. */
package composable

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
}
