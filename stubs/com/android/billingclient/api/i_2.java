// Stand-in for Play Billing's ProductDetailsResponseListener, under the code's short name i_2
// (a = its answer: the result and the list of ProductDetails).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface i_2 {
    void a(BillingResult billingResult, ArrayList<?> productDetailsList);
}
