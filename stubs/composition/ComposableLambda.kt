/* Stand-in (Compose runtime, invented name): ComposableLambda = ComposableLambdaImpl, the same class as b0.d_2. */
package composition

class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : b0.d_2(key, block, tracked)
