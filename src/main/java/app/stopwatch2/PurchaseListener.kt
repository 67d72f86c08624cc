/*
 * Handles billing results in three methods. a stores the formatted price and currency code of the
 * first product's one-time offer in preferences. c and d mark ads as removed, set the visibility
 * flag and pass the purchases to BillingManager.handlePurchase. They do so when the result is OK
 * with a purchased first item, or when it is ITEM_ALREADY_OWNED. Only c clears
 * BillingManager.purchasing and reports DONE, RESTORE or FAIL through billingManager.callback.
 */
package app.stopwatch2

import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.setVisibilityFlag
import app.ui.util.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.i_2
import java.util.ArrayList

class PurchaseListener(private val billingManager: BillingManager) : i_2 {
  fun b(billingResult: BillingResult) {}

  override fun a(billingResult: BillingResult, purchaseHistoryRecordList: ArrayList<*>) {
    // An empty list leaves the stored values untouched. Only the first element is read, and the
    // cast requires it to be a ProductDetails. A product without a one-time offer stores nothing.
    if (purchaseHistoryRecordList.size == 0) return
    val purchaseHistoryRecords = purchaseHistoryRecordList[0] as ProductDetails
    val purchaseHistoryRecord = purchaseHistoryRecords.oneTimePurchaseOfferDetails
    purchaseHistoryRecord?.let {
      preferenceManager.initPreferences(billingManager.context)
      preferenceManager.preferences
          .edit()
          .putString("PURCHSE_VALUE", purchaseHistoryRecord.formattedPrice)
          .apply()
      preferenceManager.initPreferences(billingManager.context)
      preferenceManager.preferences
          .edit()
          .putString("CURRENCY_VALUE", purchaseHistoryRecord.priceCurrencyCode)
          .apply()
    }
  }

  fun c(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
    // This is cleared before any branch, so it resets on every outcome, failures included.
    BillingManager.purchasing = false
    val responseCode = billingResult.responseCode
    when {
      responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
        val purchase = purchases[0]
        // Only the first purchase decides whether DONE is reported. A first purchase in another
        // state reports nothing, but every purchase still reaches handlePurchase.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
          preferenceManager.setRemoveAdsDone(billingManager.context)
          setVisibilityFlag(true)
          billingManager.callback(PurchaseOutcome.DONE)
        }
        purchases.forEach { purchase -> billingManager.handlePurchase(purchase) }
      }

      responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
        preferenceManager.setRemoveAdsDone(billingManager.context)
        setVisibilityFlag(true)
        billingManager.callback(PurchaseOutcome.RESTORE)
      }

      else -> {
        // Covers any other code, and also an OK result with a null list.
        billingManager.callback(PurchaseOutcome.FAIL)
      }
    }
  }

  /**
   * Applies the same unlock rule as c, but sends no callback and leaves BillingManager.purchasing
   * as it is.
   */
  fun d(billingResult: BillingResult, purchases: MutableList<Purchase>) {
    var responseCode = billingResult.responseCode
    if ((responseCode == BillingClient.BillingResponseCode.OK &&
         purchases[0].purchaseState == Purchase.PurchaseState.PURCHASED) ||
        billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
      preferenceManager.setRemoveAdsDone(billingManager.context)
      setVisibilityFlag(true)
      purchases.forEach { purchase -> billingManager.handlePurchase(purchase) }
    }
  }
}
