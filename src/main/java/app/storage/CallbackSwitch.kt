/*
 * Acts as one Function1 whose behaviour is fixed at construction by caseIndex: invoke casts the
 * captured value and the argument to the types that case needs, does one action and returns its
 * result or Unit. Pairing an index with the wrong captured value or argument type fails with
 * ClassCastException at the cast. Index 11 and the fallback branch format collection elements and
 * map entries. The lower indices store a value, run a captured callback, build an ad view, or
 * update view model and preference state.
 */
package app.storage

import app.ads.NativeAdContent
import app.settings.NoOpListener
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.syncAppLanguage
import app.stopwatch2.StopwatchEvent
import app.viewmodel.StopwatchTimerViewModel
import app.viewmodel.TimerViewModel
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchAndTimerData
import androidx.sqlite.SQLiteConnection
import database.ConfigResolver
import androidx.room.DatabaseConfiguration
import database.DatabaseHolder
import sqlite.SqliteDatabase
import tasks.RunnableSwitch
import java.io.IOException
import java.util.concurrent.Callable
import kotlin.Function0
import kotlin.Function1

// Runs one of several callbacks, chosen by caseIndex, on the captured value.
class CallbackSwitch(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Any caseIndex outside 0 to 11, negative ones included, reaches the else branch and is
     * treated as map-entry formatting.
     */
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        // The exception itself is discarded, and only the session's error flag records that an I/O
        // failure happened.
        0 -> {
            (o as IOException)
            (captured as DatabaseSession).hadIoError = true
            Unit
        }
        1 -> {
            var line = o as String
            val prefix = captured as String
            // Blank lines are padded up to the prefix, others get it prepended.
            if (line.isBlank()) {
                // Example with a prefix of four spaces: an empty line becomes the four spaces, a
                // blank line of six spaces stays as it is, and "x" becomes the four spaces
                // followed by "x".
                if (line.length < prefix.length) {
                    line = prefix
                }
            } else {
                line = prefix + line
            }
            line
        }
        // Cases 2 and 5 ignore the connection and return whatever the captured Callable or
        // function returns.
        2 -> {
            (o as SQLiteConnection)
            (captured as Callable<*>).call()
        }
        3 -> {
            (o as SqliteDatabase)
            (captured as DatabaseHolder).database = o
            Unit
        }
        4 -> {
            (captured as ConfigResolver).resolve(o as DatabaseConfiguration)
        }
        5 -> {
            (o as SQLiteConnection)
            (captured as Function0<*>).invoke()
        }
        // The view made from the context is wrapped in a NativeAdView, and the caller receives
        // that outer group rather than the inner view.
        6 -> {
            val context = o as Context
            val composeView = F0.z0_2(context)
            val group: ViewGroup = NativeAdView(context)
            group.addView(composeView)
            val content = NativeAdContent(0, captured as b0.d_2, group)
            composeView.setContent(b0.d_2(-404140972, content, true))
            group
        }
        7 -> {
            val context = captured as Context
            (o as S1.j_2)
            // A failed language sync is printed and swallowed, so a listener is still returned.
            try {
                syncAppLanguage(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NoOpListener()
        }
        8 -> {
            val data = o as StopwatchAndTimerData
            val viewModel = captured as StopwatchTimerViewModel
            // Only the first stopwatch with a matching id is replaced and reloaded; with no match
            // the list is left untouched.
            for (stopwatch in viewModel.dataFlowState.value) {
                if (stopwatch.stopwatchData.id == data.id) {
                    stopwatch.stopwatchData = data
                    stopwatch.reload(false)
                    break
                }
            }
            Unit
        }
        9 -> {
            val event = o as StopwatchEvent
            (captured as TimerViewModel).also { viewModel ->
                viewModel.eventState.value = event
                viewModel.eventShown.value = true
                // The event is flagged as shown at once, and a follow-up runnable for this view
                // model is scheduled on the main thread one second later.
                Handler(Looper.getMainLooper()).postDelayed(RunnableSwitch(viewModel, 21), 1000L)
            }
            Unit
        }
        10 -> {
            // The Void argument is ignored; the callback only clears the in-app review flag and
            // records the submit preference for the captured activity.
            val v = o as Void?
            val prefs = preferenceManager
            val activity = captured as Activity
            prefs.setInAppReviewShown(activity, false)
            prefs.setSubmitDataLikeUs(activity)
            Unit
        }
        // Comparing by identity against the captured collection prints a placeholder instead of
        // recursing forever when a collection contains itself.
        11 -> if (o === captured) "(this Collection)" else o.toString()
        else -> {
            val entry = o as Map.Entry<*, *>
            val map = captured
            val builder = StringBuilder()
            val key = entry.key
            // A key or value that is the map itself prints as "(this Map)", so an entry mapping
            // the map to itself yields "(this Map)=(this Map)".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
        }
    }
}
