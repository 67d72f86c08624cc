package app.settings;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/**
 * Requests a flexible update (the optional prompt of InAppUpdateCheck); ImmediateUpdateOptions is
 * the forced one. Asset packs are never deleted for it.
 */
public final class UpdateFlowOptions extends AppUpdateOptions {
    @Override
    public final boolean allowAssetPackDeletion() {
        return false;
    }

    @Override
    public final int appUpdateType() {
        // 0 is AppUpdateType.FLEXIBLE in Play Core.
        return 0;
    }
}
