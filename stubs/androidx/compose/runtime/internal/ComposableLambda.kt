/* Stand-in for Compose's ComposableLambda interface: invoke(composer, changed) and invoke(p1, composer, changed); b0.d_2 implements it. See androidx/compose/runtime/Composer.kt. */
package androidx.compose.runtime.internal

interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>
