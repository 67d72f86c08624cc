/* Stand-in (Compose runtime, invented name): rememberComposableLambda; gives b0.d_2. */
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic fun composable(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
    @JvmStatic fun lambda(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
}
