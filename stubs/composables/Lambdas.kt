/* Stand-in (Compose runtime, invented names): rememberComposableLambda under other names; all give b0.d_2. */
package composables

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
}

object ComposableLambdas {
    @JvmStatic fun composable(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
    @JvmStatic fun lambda(key: Int, block: Any?, composer: Composer): b0.d_2 = b0.j_2.d(key, block, composer)
}
