/*
 * Wraps an Activity as a two-argument composable function and renders one of five screens with it,
 * chosen by the kind fixed at construction. Kind 0 renders ContentComposable.MainContent, kind 1
 * ComposeUtils.CheckForUpdatesScreen, kind 2 AdUtils.AdContent and kind 3 SettingsScreen. Any
 * other value, negatives included, renders ContentComposable.ExtraContent.
 */
package app.settings;

import android.app.Activity;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import adsupport.AdUtils;
import app.ui.util.ComposeUtils;
import content.ContentComposable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActivityComposeLambda implements Function2 {
    public final int kind;
    public final Activity activity;

    public ActivityComposeLambda(Activity activity, int _unused, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        k composer = (k) composerArg;
        // Each branch computes a changed value from b_2.D(1). Case 1 hands CheckForUpdatesScreen
        // only the activity, so neither the composer nor that value reaches it.
        switch (this.kind) {
            case 0: {
                int changed = b_2.D(1);
                ContentComposable.MainContent(activity, composer, changed);
                break;
            }
            case 1: {
                int changed = b_2.D(1);
                ComposeUtils.CheckForUpdatesScreen(activity);
                break;
            }
            case 2: {
                int changed = b_2.D(1);
                AdUtils.AdContent(activity, composer, changed);
                break;
            }
            case 3: {
                int changed = b_2.D(1);
                SettingsScreenKt.SettingsScreen(activity, composer, changed);
                break;
            }
            default: {
                int changed = b_2.D(1);
                ContentComposable.ExtraContent(activity, composer, changed);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
