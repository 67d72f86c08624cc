/*
 * Fixed Play Core update options: update type 1, which the library defines as
 * AppUpdateType.IMMEDIATE, with asset pack deletion disallowed.
 */
package app.settings;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class ImmediateUpdateOptions extends AppUpdateOptions {
    @Override
    public final boolean allowAssetPackDeletion() {
        return false;
    }

    @Override
    public final int appUpdateType() {
        return 1;
    }
}
