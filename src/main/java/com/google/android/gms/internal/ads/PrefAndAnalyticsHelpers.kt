package com.google.android.gms.internal.ads

import android.content.SharedPreferences
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's small preference and analytics helpers that the build placed in this package. */
object PrefAndAnalyticsHelpers {
    /** Stores [value] under [key] in the given preferences ("MyPreferences"). */
    @JvmStatic
    fun putInt(prefs: SharedPreferences?, key: String, value: Int) {
        prefs!!.edit().putInt(key, value).apply()
    }

    /** Logs the analytics event [name] with no parameters. */
    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, name: String) {
        analytics.logEvent(name, null)
    }
}
