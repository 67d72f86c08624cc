package ads

import app.state.AppState
import app.stopwatch.helpers.AppPrefs
import app.stopwatch.helpers.setVisibilityFlag
import com.android.billingclient.api.BillingClient
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.tap

/** Job 21: Settings' remove-ads row opens the premium panel; its purchase ends unpaid, and only a bought one removes the ads. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    @After
    fun unpaid() {
        BillingClient.ownedProductIdForTests = null
        setVisibilityFlag(false)
    }

    @Test
    fun purchaseFromSettingsRemovesAdsOnlyWhenPaid() {
        val app = RuntimeEnvironment.getApplication()
        AppPrefs.initPrefs(app)
        AppPrefs.preferences.edit().clear().commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        tap(activity, app.getString(R.string.remove_ads))
        val buy = app.getString(R.string.remove_ads) + " " + AppPrefs.getPurchaseValue(app)

        tap(activity, buy)
        assertFalse(AppPrefs.isRemoveAdsDone(app))
        assertFalse(AppState.premium.value)

        BillingClient.ownedProductIdForTests = "remove_ads"
        tap(activity, buy)
        assertTrue(AppPrefs.isRemoveAdsDone(app))
        assertTrue(AppState.premium.value)
    }
}
