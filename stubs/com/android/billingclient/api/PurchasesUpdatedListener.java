// Stand-in for Play Billing's PurchasesUpdatedListener: how a purchase flow ended (see
// a_2.launchBillingFlow).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
