// Stand-in for Play Billing's Purchase. The stand-in makes one only when a test has set
// BillingClient.ownedProductIdForTests.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;

    Purchase(String productId) {
        this.productId = productId;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }

    /**
     * Always false here, even after acknowledgePurchase has answered OK; Play Billing's reports
     * whether the purchase was acknowledged.
     */
    public boolean isAcknowledged() {
        return false;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
