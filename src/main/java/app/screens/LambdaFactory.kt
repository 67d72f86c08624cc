package app.screens

/** Wraps one click callback (ResponsiveLayoutLambda, the laps ScreenContentLambda); kind only tells the call sites apart. */
class LambdaFactory(@JvmField val kind: Int, @JvmField val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
