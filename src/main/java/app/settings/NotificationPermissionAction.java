/*
 * Routes a no-argument callback from MainActivity either to the notification-permission flow or to
 * one of AppUiKt's click handlers, all built from the same captured context, activity and
 * permissionLauncher. Kind 0 checks the activity, the API level and the permission. It then
 * chooses between PermissionActivity, permissionLauncher.a and AppUiKt.requestPermissionIfNeeded,
 * and always ends by refreshing AppUtilsKt.lapStore. Every other kind forwards the three captured
 * values to onThemeClick, onSettingsClick or onTimerFabClick.
 */
package app.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.stopwatch.helpers.AppPrefs;
import app.stopwatch.helpers.AppUtilsKt;
import app.ui2.AppUiKt;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.PermissionActivity;
import kotlin.jvm.functions.Function0;
import utils.AdUtils;

/**
 * Runs the notification-permission request (kind 0) or one of three click handlers (other kinds).
 */
public final class NotificationPermissionAction implements Function0 {
    /**
     * Fixed at construction. Kinds 1, 4, 8, 9, 14 and 16 go to onThemeClick. Kinds 2, 5, 10, 12,
     * 15 and 17 go to onSettingsClick. Kinds 3, 6, 7, 11 and 13, and every unlisted value, go to
     * onTimerFabClick.
     */
    public final int kind;
    public final Context context;
    public final MainActivity activity;
    public final f.i_2 permissionLauncher;

    /**
     * The two constructors take the context and activity in opposite order but set the same
     * fields, so either one produces the same object.
     */
    public NotificationPermissionAction(MainActivity activity, Context context, f.i_2 permissionLauncher, int kind) { this.kind = kind; this.activity = activity; this.context = context; this.permissionLauncher = permissionLauncher; }
    public NotificationPermissionAction(Context context, MainActivity activity, f.i_2 permissionLauncher, int kind) { this.kind = kind; this.context = context; this.activity = activity; this.permissionLauncher = permissionLauncher; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = this.context;
                    MainActivity activity = this.activity;
                    f.i_2 removedPermissionLauncher = this.permissionLauncher;
                    // Every step before the refresh runs inside this try. Any Exception from the
                    // checks, the preference read, startActivity or the launcher is caught and
                    // ignored, and the refresh below still runs.
                    try {
                        // A finishing activity skips the whole request, as does an API level below
                        // 33. In both cases only the refresh runs.
                        if (!activity.isFinishing()) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // POST_NOTIFICATIONS is a runtime permission only from API level 33,
                            // so lower levels make no request here.
                            if (sdkInt >= 33) {
                                // True from AdUtils.isNotificationPermissionGranted leads to
                                // AppUiKt.requestPermissionIfNeeded, and false leads to the
                                // denial-count check below.
                                boolean adDisabled = AdUtils.isNotificationPermissionGranted(context);
                                if (!adDisabled) {
                                    // With a stored denial count of 2 or more, the user is sent to
                                    // PermissionActivity with "Permission Type" set to 1. With a
                                    // count of 0 or 1, POST_NOTIFICATIONS goes to
                                    // permissionLauncher.a instead. For example, a count of 2
                                    // opens the activity and a count of 1 uses the launcher.
                                    if (AppPrefs.getNotificationDeniedCount(activity) >= 2) {
                                        activity.startActivity(new Intent(context, PermissionActivity.class)
                                                .putExtra("Permission Type", 1));
                                    } else {
                                        removedPermissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
                                    }
                                } else {
                                    AppUiKt.requestPermissionIfNeeded(activity, context);
                                }
                            }
                        }
                    } catch (Exception ignored) {}
                    // Runs after the try block on every kind-0 call, whether or not a request was
                    // made and whether or not an exception was caught.
                    AppUtilsKt.lapStore.refresh(context);
                    return kotlin.Unit.INSTANCE;
                }
            // Unlike kind 0, the click kinds run no isFinishing or API-level check and catch
            // nothing, so anything a handler throws reaches the caller.
            case 1: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onThemeClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                MainActivity activity = this.activity;
                f.i_2 permissionLauncher = this.permissionLauncher;
                AppUiKt.onSettingsClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AppUiKt.onTimerFabClick(context, activity, permissionLauncher);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
