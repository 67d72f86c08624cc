package billingstate

import app.ui.util.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of the billing client that MainActivity starts: once connected, an owned
 * remove-ads purchase is restored (kind 4). A disconnect is not retried.
 */
class BillingStateListener(val billingManager: BillingManager, val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            billingManager.queryPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
