/*
 * Holds one function object whose behaviour is chosen by kind. Kind 0 builds a native ad view and
 * kind 1 a banner host view. Kinds 2 and 3 insert database rows, kind 4 calls k and resets a flag,
 * kind 5 launches an update check, and kind 6 toggles keep-screen-on. Any other kind reacts to the
 * notification permission. The argument o and the captured arg and extra take a different type in
 * each branch.
 */
package app.ads

import F0.a0_2
import F0.z0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.G0
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

import b0.d_2
import app.stopwatch.storage.LapDataSource
import m0.s_2
import m0.o_2
import app.theme.CustomColorScheme
import app.stopwatch.helpers.AppPrefs
import app.viewmodel.NotificationSettingsViewModel
import util.AdUtils

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.models.data.StopwatchLapData
import com.briletia.timer.multiple.alarm.stopwatch.models.data.TimerCompleteTimeData
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity

import app.settings.InAppUpdateCheck

/**
 * arg and extra are cast only inside the chosen branch, so a pairing that does not match kind
 * throws ClassCastException when invoked, not when constructed.
 */
class AdComposeLambda(
    val kind: Int,
    val arg: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val context = o as Context
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.native_full_screen_ad, null) as NativeAdView
                val mediaView = view.findViewById<MediaView>(R.id.media_view)
                // The !! makes the icon, title, description and call-to-action ids required in the
                // layout, where a missing one throws NullPointerException; media_view may be
                // absent.
                val iconView: ImageView = view.findViewById<ImageView>(R.id.ad_icon_small)!!
                val headlineView: TextView = view.findViewById<TextView>(R.id.ad_title)!!
                val bodyView: TextView = view.findViewById<TextView>(R.id.ad_description)!!
                val callToActionView: Button = view.findViewById<Button>(R.id.ad_cta)!!
                val ad = arg as NativeAd

                iconView.contentDescription = ad.headline
                val b = extra as CustomColorScheme
                headlineView.setTextColor(o_2.K(b.titleColor))
                bodyView.setTextColor(o_2.K(b.bodyColor))
                val background = callToActionView.background
                // ColorStateList uses the first row whose states match. Disabled, pressed, hovered
                // and focused all take s_2.d, and the empty last row matches every other case,
                // giving buttonColor.
                background.setTintList(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_hovered),
                            intArrayOf(android.R.attr.state_focused),
                            intArrayOf()
                        ),
                        intArrayOf(
                            o_2.K(s_2.d),
                            o_2.K(s_2.d),
                            o_2.K(s_2.d),
                            o_2.K(s_2.d),
                            o_2.K(b.buttonColor)
                        )
                    )
                )

                // The asset views are registered on the NativeAdView before setNativeAd is called
                // at the end of this branch.
                view.headlineView = headlineView
                view.bodyView = bodyView
                view.callToActionView = callToActionView
                view.iconView = iconView
                view.mediaView = mediaView

                headlineView.text = ad.headline

                // Body, call to action and icon are made visible only when the ad supplies them;
                // for a null field the view keeps the visibility the layout gives it.
                ad.body?.let { body ->
                    view.bodyView?.visibility = View.VISIBLE
                    (view.bodyView as TextView?)?.text = body
                }
                ad.callToAction?.let { cta ->
                    view.callToActionView?.visibility = View.VISIBLE
                    (view.callToActionView as Button).text = cta
                }
                ad.icon?.let { icon ->
                    view.iconView!!.visibility = View.VISIBLE
                    (view.iconView as ImageView?)?.setImageDrawable(icon.drawable)
                }
                // Media content is attached only when the ad has it and the layout has a media
                // view.
                ad.mediaContent?.let { content ->
                    view.mediaView?.setMediaContent(content)
                }
                view.setNativeAd(ad)
                return view
            }
            1 -> {
                // The new z0_2 gets its content from a ComposableSlot over extra, then is passed
                // to the arg callback before being returned, so the callback sees the view first.
                val context = o as Context
                val banner = z0_2(context)
                val lpc = extra as d_2
                val slot = ComposableSlot(lpc, 0)
                banner.setContent(d_2(1383486736, slot, true))
                (arg as (Any?) -> Any?).invoke(banner)
                return banner
            }
            2 -> {
                // Writes one StopwatchLapData row through the data source's lap insert adapter on
                // the given connection.
                val connection = o as SQLiteConnection
                with(arg as LapDataSource) {
                    lapInsertAdapter.insert(connection, extra as StopwatchLapData)
                }
                return Unit
            }
            3 -> {
                // Same as kind 2, but writes one TimerCompleteTimeData row through the
                // complete-time adapter.
                val connection = o as SQLiteConnection
                with(arg as LapDataSource) {
                    completeTimeInsertAdapter.insert(connection, extra as TimerCompleteTimeData)
                }
                return Unit
            }
            4 -> {
                // The boolean state in extra is set to false only after k(intValue) returns, so if
                // k throws it keeps its old value.
                val intValue = o as Int
                with(arg as G0) {
                    k(intValue)
                }
                (extra as MutableState<Boolean>).value = false
                return Unit
            }
            5 -> {
                val info = o as AppUpdateInfo
                // Starts InAppUpdateCheck on the main dispatcher in a fresh CoroutineScope; the
                // branch returns Unit without waiting for it.
                CoroutineScope(Dispatchers.Main).launch(
                    block = InAppUpdateCheck(
                        arg as MainActivity,
                        info,
                        extra as AppUpdateManager,
                        null
                    )
                )
                return Unit
            }
            6 -> {
                val scope = o as DisposableEffectScope
                val context = arg as Context
                // When arg is not an Activity the window is null, so neither flag call runs. a0_2
                // is still built from that null window and 10.
                val window = (context as? Activity)?.window
                // Reads the boolean state once per invocation: true adds FLAG_KEEP_SCREEN_ON,
                // false clears it.
                if ((extra as State<Boolean>).value) {
                    window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                return a0_2(window, 10)
            }
            else -> {
                (o as Boolean).javaClass
                // Every kind outside 0 to 6 lands here; o must be a Boolean or the cast throws.
                val context = arg as Context
                if (AdUtils.isNotificationPermissionGranted(context)) {
                    with(extra as NotificationSettingsViewModel) {
                        setNotificationsEnabled(context, true)
                    }
                } else {
                    // Without the permission the stored denied count rises by one, so a count of 2
                    // becomes 3.
                    val count = AppPrefs.getNotificationDeniedCount(context)
                    AppPrefs.saveNotificationDeniedCount(context, count + 1)
                }
                return Unit
            }
        }
    }
}
