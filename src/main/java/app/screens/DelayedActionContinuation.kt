package app.screens

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Coroutine body that posts the action held by [ref] to the main thread after 500 ms.
 */
fun delayedActionContinuation(ref: Ref.ObjectRef<Runnable?>): suspend CoroutineScope.() -> Unit = {
    Handler(Looper.getMainLooper()).postDelayed({ ref.element?.run() }, 500L)
}
