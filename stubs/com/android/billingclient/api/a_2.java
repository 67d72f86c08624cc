// Stand-in for Play Billing's client implementation, under the code's short name a_2 (f = its
// startConnection). Every answer is posted on the main looper, as a service's would be.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 extends BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    a_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void f(BillingClientStateListener listener) {
        startConnection(listener);
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
        });
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** Answers one product for each one asked for; an in-app product has a fixed price. */
    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, i_2 listener) {
        // Answers even when not connected, and for any product id; Play Billing answers
        // SERVICE_DISCONNECTED without a connection and leaves unknown ids out of the list.
        ArrayList<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product.getProductId(), product.getProductType()));
        }
        main.post(() -> listener.a(BillingResult.of(BillingResponseCode.OK), details));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        String owned = ownedProductIdForTests;
        List<Purchase> purchases = owned == null
                ? new ArrayList<>()
                : new ArrayList<>(Collections.singletonList(new Purchase(owned)));
        main.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), purchases));
    }

    /** The flow shows nothing and ends unpaid: the user cancelled. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String owned = ownedProductIdForTests;
        main.post(() -> {
            if (purchasesUpdatedListener == null) return;
            if (owned == null) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED), null);
            } else {
                List<Purchase> bought = new ArrayList<>(Collections.singletonList(new Purchase(owned)));
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), bought);
            }
        });
        return BillingResult.of(BillingResponseCode.OK);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Always OK, whatever the token or connection state.
        main.post(() -> listener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK)));
    }
}
