/*
 * Stand-in (lifecycle-compose, short R8 names): i_2 = LifecycleResumePauseEffectScope,
 * j_2 = LifecycleStartStopEffectScope, k = LifecycleStopOrDisposeEffectResult (a() runs on stop or
 * when the effect leaves). The scopes carry the lifecycle owner the effect watches.
 */
package S1

interface i_2 {
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner?
}

interface j_2 {
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner?
}

interface k {
    fun a()
}
