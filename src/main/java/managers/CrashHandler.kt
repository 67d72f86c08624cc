package managers

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's uncaught-exception handler: the crash is logged to Crashlytics, then handed on to the
 * handler that was installed before, so the process still ends as it would.
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().log("Uncaught in ${thread.name}: $throwable")
        } catch (_: Exception) {
        }
        previous?.uncaughtException(thread, throwable)
    }
}
