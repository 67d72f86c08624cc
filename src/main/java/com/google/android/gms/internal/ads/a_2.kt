package com.google.android.gms.internal.ads

import android.content.SharedPreferences

/** The app's small preference writer, kept under the short name its callers use. */
object a_2 {
    /** Stores [value] under [key]. */
    @JvmStatic
    fun t(prefs: SharedPreferences?, key: String, value: Int) {
        prefs!!.edit().putInt(key, value).apply()
    }
}
