/*
 * Tests two ways into the remove-ads purchase, from settings and from the main menu. A static
 * BillingClient hook decides the outcome: null ends the flow unpaid, and a product id makes the
 * purchase succeed. Views are found by text or content description, except the menu button, which
 * has neither and is found by a tree search. The after hook resets the billing hook and banner
 * flags because they live for the whole process.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.state.AppState
import app.stopwatch2.awaitUntil
import app.stopwatch2.termsAccepted
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity
import start.find
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.canShowBannerFlow
import app.stopwatch.helpers.setVisibilityFlag
import com.google.android.gms.ads.AdView
import com.android.billingclient.api.BillingClient
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.tap

/** Settings' remove-ads row and the main menu's Remove ads reach the purchase; it ends unpaid, and only a bought one removes the ads (the main screen's banner). */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    @After
    fun unpaid() {
        // Left set, these would make a later test start already paid or with banners allowed.
        BillingClient.ownedProductIdForTests = null
        setVisibilityFlag(false)
        canShowBannerFlow.value = false
    }

    @Test
    fun purchaseFromSettingsRemovesAdsOnlyWhenPaid() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.initPrefs(app)
        AppPrefs.preferences.edit().clear().commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(activity, app.getString(R.string.remove_ads))
        // The buy button's label is the row title, one space, then the stored price, and the tap
        // must match that exact text.
        val buy = app.getString(R.string.remove_ads) + " " + AppPrefs.getPurchaseValue(app)

        // With no owned product the purchase ends unpaid, so neither the saved flag nor
        // AppState.premium may change.
        tap(activity, buy)
        assertFalse(AppPrefs.isRemoveAdsDone(app))
        assertFalse(AppState.premium.value)

        // Naming remove_ads as owned makes the same tap succeed and set both the saved flag and
        // AppState.premium.
        BillingClient.ownedProductIdForTests = "remove_ads"
        tap(activity, buy)
        assertTrue(AppPrefs.isRemoveAdsDone(app))
        assertTrue(AppState.premium.value)
        // The panel's back arrow closes the screen (ActivityFinisher 6).
        start.tapDescribed(activity, app.getString(R.string.content_desc_navigate_back))
        assertTrue(activity.isFinishing)
    }

    /** The control that shows only an image, last on the screen: the main screen's menu button. */
    private fun menuButton(view: View): View? {
        // Children are searched last to first, so the last unlabelled image in the tree wins; an
        // image with a description is skipped.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) menuButton(view.getChildAt(i))?.let { return it }
        if (view !is ImageView || !view.contentDescription.isNullOrEmpty()) return null
        val row = view.parent as View
        // The click listener may sit on the image's parent or its grandparent; if on neither the
        // result is null and the !! at the call fails.
        return if (row.hasOnClickListeners()) row else (row.parent as View).takeIf { it.hasOnClickListeners() }
    }

    /** The banner the screen shows, if any. */
    private fun banner(view: View): View? = when (view) {
        is AdView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { banner(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theMainMenusRemoveAdsReachesThePurchaseAndTheBannerGoes() {
        val app = RuntimeEnvironment.getApplication()
        // termsAccepted resets the engine and clears preferences; the help flag is committed false
        // before the main screen opens.
        termsAccepted().putBoolean("IS_HAVE_TO_SHOW_HELP", false).commit()
        // From the third launch on the banner may show (canShowBannerFromLaunch).
        canShowBannerFlow.value = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen loads through IO work, so awaitUntil polls for the start label for up to
        // ten seconds.
        awaitUntil("the main screen") { find(main.window.decorView, app.getString(R.string.start)) != null }
        // The banner has to be there before the purchase so that its absence at the end proves
        // something.
        assertNotNull(banner(main.window.decorView))
        menuButton(main.window.decorView)!!.performClick()
        // The menu opens through posted work, so idling lets its items compose before the tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        start.tapDescribed(main, app.getString(R.string.remove_ads))
        // A confirmation comes before the purchase panel; yes moves on to it.
        tap(main, app.getString(R.string.label_yes))

        BillingClient.ownedProductIdForTests = "remove_ads"
        tap(main, app.getString(R.string.remove_ads) + " " + AppPrefs.getPurchaseValue(app))
        assertTrue(AppPrefs.isRemoveAdsDone(app))
        assertTrue(AppState.premium.value)
        // The banner goes only once the premium change has recomposed the screen, so the looper is
        // idled before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(banner(main.window.decorView))
    }
}
