// Stand-in for Play Billing's PurchasesResponseListener: the purchases owned (see
// a_2.queryPurchasesAsync).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
