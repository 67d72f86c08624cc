package actions

/** A top-bar callback that does nothing (ComposeLambda's Back and sorting slots, which its bars don't show). */
class ActionLambda(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
