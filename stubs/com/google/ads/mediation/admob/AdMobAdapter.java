// Stand-in for Google Mobile Ads' AdMobAdapter: only its class is used, as the key of an
// AdRequest's network extras ("npa").
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
