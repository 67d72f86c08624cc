/* Stand-in (Compose runtime's ComposableLambda under an invented name): invoke(composer, changed); b0.d_2 is one. */
package app.lambda

interface ComposableLambda : Function2<Any?, Any?, Any?>
