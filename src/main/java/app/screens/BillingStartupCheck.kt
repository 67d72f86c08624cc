package app.screens

import android.content.Context
import androidx.appcompat.app.AppCompatActivity as o_2
import app.state.AppState
import com.android.billingclient.api.InterstitialAdHolder
import kotlinx.coroutines.CoroutineScope

internal class BillingStartupCheck(
    private val context: Context,
    private val activity: o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Premium users never reach the billing call.
        val isPremium = AppState.isPremium.value
        if (!isPremium) {
            val redDefValue = AppState.prefs
            val now = redDefValue.launchCount(context)
            val haveContent = redDefValue.adThreshold(context)
            // Only non-premium users reaching the stored threshold get the billing call.
            if (now >= haveContent && InterstitialAdHolder.mayShow) {
                // Created only on first use and then kept in InterstitialAdHolder.instance, so later
                // runs reuse the same instance.
                if (InterstitialAdHolder.instance == null) {
                    InterstitialAdHolder.instance = InterstitialAdHolder()
                }
                InterstitialAdHolder.instance!!.preloadAfterConsent(activity)
            }
        }
    }
}
