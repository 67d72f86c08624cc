/*
 * Composable entry for the settings activity, built in two layers. The default kind places a new
 * kind-0 instance for the same activity inside the app's Scaffold. Kind 0 then renders
 * SettingsScreen for that activity.
 */
package app.settings;

import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;

import app.theme.ScaffoldComposable;

import b0.j_2;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.SettingsActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {

    public final int kind;
    public final SettingsActivity activity;

    public SettingsContent(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k composer = (k) obj;
                // Both layers skip drawing and call R() only when the flag argument's low two bits
                // are 2 and B() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    SettingsScreenKt.SettingsScreen(this.activity, composer, 0);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
            default: {
                k composer = (k) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) composer).B()) {
                    // A new kind-0 child is built on every call and handed to j_2.d with a fixed
                    // key, so the scaffold always hosts the settings screen.
                    ScaffoldComposable.Scaffold(j_2.d(771267078, new SettingsContent(this.activity, 0), composer), composer, 6);
                } else {
                    ((o_2) composer).R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
