/* Stand-in for Compose's ComposableLambda interface; b0.d_2 implements it. See androidx/compose/runtime/Composer.kt. */
package androidx.compose.runtime.internal

interface ComposableLambda
