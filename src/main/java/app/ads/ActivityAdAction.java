/*
 * Opens or installs a promoted app's package when invoked as a Function0, always returning Unit.
 * It passes the stored activity and the package name from the stored LocalAppData to
 * AdManager.launchOrInstall, with a mode argument chosen by kind.
 */
package app.ads;

import android.app.Activity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityAdAction implements Function0 {
    public final int kind;

    public final Activity activity;
    public final LocalAppData appData;

    public ActivityAdAction(Activity activity, LocalAppData appData, int kindNumber) {
        this.kind = kindNumber;

        this.activity = activity;
        this.appData = appData;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity activity = this.activity;

        LocalAppData currentAd = AdManager.currentAd;
        LocalAppData appData = this.appData;
        // Only the mode argument differs between branches. Kinds 0, 1 and 3 pass 1. Kind 2 and
        // every other value, for example 7 or -1, pass 2.
        switch (kind) {
            case 0: AdManager.launchOrInstall(activity, 1, appData.adPackageName);
                break;
            case 1: AdManager.launchOrInstall(activity, 1, appData.adPackageName);
                break;
            case 2: AdManager.launchOrInstall(activity, 2, appData.adPackageName);
                break;
            case 3: AdManager.launchOrInstall(activity, 1, appData.adPackageName);
                break;
            default: AdManager.launchOrInstall(activity, 2, appData.adPackageName);
                break;
        }
        return unit;
    }
}
