package app.callbacks

/**
 * A callback that has nothing to do: the unused actions of a shared top bar, and the "done"
 * callback of a load that needs no follow-up. Kind 5 is an action, kind 6 a load's completion.
 * Kind 2, the default of LocalLifecycleOwnerHolder's composition local, fails instead: no owner
 * was provided.
 */
open class ConstantProvider(private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) error("CompositionLocal LocalLifecycleOwner not present")
    }
}
