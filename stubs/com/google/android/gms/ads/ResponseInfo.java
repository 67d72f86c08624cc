// Stand-in for Google Mobile Ads' ResponseInfo: which response and adapter served an ad. The
// stand-in names each placeholder ad with a running number and the AdMob adapter.
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public class ResponseInfo {
    private static int served;

    private final String responseId;

    public ResponseInfo() {
        responseId = "placeholder-" + (++served);
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }
}
