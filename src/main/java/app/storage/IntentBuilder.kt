/*
 * One holder class serves three roles, chosen by its constructor: building a Custom Tabs VIEW
 * intent with build, acting as an editor over a DatabaseSession entry with openEntry and close,
 * and counting table references with acquire and release. Each method casts the shared fields to
 * the types its role expects. Calling a method on an instance built for another role therefore
 * fails with ClassCastException. Editor methods synchronize on the session, while the counters are
 * guarded by a ReentrantLock held in target.
 */
package app.storage

import launch.LaunchRequest
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import java.util.concurrent.locks.ReentrantLock
import t4.w_2

// Shared holder; which fields are used depends on the constructor that built it.
class IntentBuilder {

    /**
     * Holds the Intent, the EditorOwner or the ReentrantLock, depending on the role.
     */
    var target: Any? = null
    /**
     * Holds a billing helper, a BooleanArray of opened-entry flags, or an empty list.
     */
    var helper: Any? = null
    /**
     * Marks the editor as closed for openEntry and close, is sent as the instant-apps extra by
     * build, and is set by acquire and release when a count crosses zero.
     */
    var closed: Boolean = false
    /**
     * Holds the DatabaseSession, the ActivityOptions used by build, or the LongArray of per-table
     * counts.
     */
    var state: Any? = null

    constructor(mode: Int, flag: Boolean) {
        // Mode 4 prepares a browser intent like the params constructor but with no session; any
        // other mode gets a placeholder object and two empty lists.
        when (mode) {
            4 -> {
                target = Intent("android.intent.action.VIEW")
                helper = com.android.billingclient.api.g_2(19)
                closed = true
            }
            else -> {
                target = Any()
                helper = ArrayList<Any?>()
                state = ArrayList<Any?>()
                closed = true
            }
        }
    }

    /**
     * In the editor role closed starts false and helper has two slots, so openEntry accepts only
     * indices 0 and 1.
     */
    constructor(session: DatabaseSession, owner: EditorOwner) {
        state = session
        target = owner
        helper = BooleanArray(2)
    }

    constructor(params: r.n_2?) {
        val intent = Intent("android.intent.action.VIEW")
        target = intent
        helper = com.android.billingclient.api.g_2(19)
        closed = true
        // With null params no package or session binder is set here, and build later adds a null
        // session binder.
        if (params != null) {
            intent.setPackage(params.d.getPackageName())
            val callback = params.c
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            intent.putExtras(bundle)
        }
    }

    constructor()

    fun build(): LaunchRequest {
        val intent = target as Intent
        // Custom Tabs recognises the intent by the presence of this session extra, so it is added
        // with a null binder when none was set.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            intent.putExtras(
                Bundle().also {
                    it.putBinder(
                        "android.support.customtabs.extra.SESSION",
                        null,
                    )
                },
            )
        }
        intent.putExtra(
            "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS",
            closed,
        )
        (helper as com.android.billingclient.api.g_2)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        val language = r.j_2.a()
        if (!TextUtils.isEmpty(language)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            // The language header is added only when a language is available and no
            // Accept-Language is already set; an existing header bundle is reused.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", language)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // On API 34 and above the options are created if absent, so the returned bundle is
        // non-null there; below 34 it comes from whatever state held, possibly null.
        if (sdkInt >= 34) {
            if (state == null) {
                state = r.i_2.a()
            }
            r.k.a(state as ActivityOptions, false)
        }
        return LaunchRequest(
            9,
            intent,
            (state as ActivityOptions?)?.toBundle(),
        )
    }

    /**
     * Only the owner's current editor commits, and a superseded editor just becomes closed; a
     * second close throws.
     */
    fun close(success: Boolean) {
        synchronized(state as DatabaseSession) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((target as EditorOwner).activeEditor === this) {
                DatabaseSession.commitEditor(state as DatabaseSession, (this@IntentBuilder), success)
            }
            closed = true
        }
    }

    fun openEntry(index: Int): w_2 {
        synchronized(state as DatabaseSession) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (helper as BooleanArray).also {
                // Records that this index was opened for writing before its path is returned.
                it[index] = true
            }
            val path = (target as EditorOwner).entries[index]
            (state as DatabaseSession).also {
                // Create the file if it does not exist yet.
                if (!it.fileSystem.e(path)) {
                    a3.e_2.a(it.fileSystem.j(path))
                }
            }
            return path
        }
    }

    fun release(tableIds: IntArray): Boolean {
        var changed = false
        (target as ReentrantLock).lock()
        // The lock is released in finally, so an out-of-range table id still unlocks.
        try {
            val tableIdsLength = tableIds.size
            (state as LongArray).also { longArray ->
                for (i in 0 until tableIdsLength) {
                    val index = i
                    val value = tableIds[index]
                    // Example: counts [0,1,2] with ids [1,2] become [0,0,1] and the call returns
                    // true, because table 1 fell from 1 to 0; a duplicate id is decremented once
                    // per occurrence.
                    val value1 = longArray[value]
                    longArray[value] = value1 - 1
                    if (value1 == 1L) {
                        changed = true
                        closed = true
                    }
                }
            }
        } finally {
            (target as ReentrantLock).unlock()
        }
        // True means at least one table's count reached zero during this call.
        return changed
    }

    fun acquire(tableIds: IntArray): Boolean {
        var changed = false
        (target as ReentrantLock).lock()
        try {
            val tableIdsLength = tableIds.size
            (state as LongArray).also { longArray ->
                for (i in 0 until tableIdsLength) {
                    val index = i
                    val value = tableIds[index]
                    val value1 = longArray[value]
                    longArray[value] = value1 + 1
                    // Example: counts [0,3] with ids [0,1] become [1,4] and the call returns true,
                    // because table 0 rose from 0; a call that only raises non-zero counts returns
                    // false.
                    if (value1 == 0L) {
                        changed = true
                        closed = true
                    }
                }
            }
        } finally {
            (target as ReentrantLock).unlock()
        }
        return changed
    }
}
