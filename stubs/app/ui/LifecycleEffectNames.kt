/*
 * Stand-in (lifecycle-compose names as the app's compiled handlers in app.ui spell them):
 * ResumeEffectScope / StartEffectScope are the resume-pause and start-stop effect scopes (S1.i_2,
 * S1.j_2), PauseEffectResult what a resume effect returns (app.ui.Callback), Releasable what a start
 * effect returns (S1.k; release() runs it on stop or when the effect leaves).
 */
package app.ui

typealias ResumeEffectScope = S1.i_2
typealias StartEffectScope = S1.j_2
typealias PauseEffectResult = Callback
typealias Releasable = S1.k

fun Releasable.release() = a()
