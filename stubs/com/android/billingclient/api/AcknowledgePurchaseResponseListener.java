// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (see a_2.acknowledgePurchase).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
