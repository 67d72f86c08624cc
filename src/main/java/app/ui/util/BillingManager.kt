package app.ui.util

import android.app.Activity
import android.content.Context
import app.stopwatch2.PurchaseListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The remove-ads product on the billing client: reads its price, restores an owned purchase and
 * hands each purchase outcome to [callback]. The client is only built here; callers connect it.
 */
class BillingManager(val context: Context, val callback: (Any?) -> Any?) {
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases -> PurchaseListener(this).c(billingResult, purchases) }
        .enablePendingPurchases()
        .build()

    companion object {
        const val PRODUCT_ID = "remove_ads"

        /** True while a purchase flow is open; the purchases listener clears it. */
        @JvmStatic
        var purchasing = false
    }

    /** The price of the remove-ads product goes into preferences (PURCHSE_VALUE, CURRENCY_VALUE). */
    fun queryProductDetails() = billingClient.queryProductDetailsAsync(productQuery(), PurchaseListener(this))

    private fun productQuery(): QueryProductDetailsParams {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_ID)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        return QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
    }

    /** Connects, asks for the remove-ads product and opens its purchase flow; PurchaseListener.c gets the outcome. */
    fun launchPurchase(activity: Activity) = billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) =
            billingClient.queryProductDetailsAsync(productQuery()) { _, details ->
                purchasing = true
                val item = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0] as ProductDetails).build()
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(item)).build())
            }

        override fun onBillingServiceDisconnected() {}
    })

    /** An owned remove-ads purchase is restored (REMOVEADSDONE). */
    fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (purchases.isNotEmpty()) PurchaseListener(this).d(billingResult, purchases.toMutableList())
        }
    }

    /** A bought purchase that is not yet acknowledged is acknowledged. */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
    }
}
