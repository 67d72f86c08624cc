package managers

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Logs an uncaught exception to the crash log, then hands it on to the handler that was set before. */
class CrashHandler : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().log("Uncaught in ${thread.name}: $throwable")
        } catch (e: Exception) {
            Log.e("CrashHandler", "crash log failed", e)
        }
        previous?.uncaughtException(thread, throwable)
    }
}
