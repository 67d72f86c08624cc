/*
 * Adapts one of three composable calls to Kotlin's two-argument function form, so it can be passed
 * around as a lambda. The constructor captures a flag, two objects and a function. invoke takes
 * the composer as its first argument and forwards all of these, with b_2.D(...) as the last
 * argument. The selector picks the target: 0 calls AdUtils.ConfirmDialog, 1 calls
 * AdUtils.ChoiceDialog, and any other value calls ActivityPanelKt.AnimatedPanel.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.ads.AdUtils;
import app.work.ActivityPanelKt;
import b0.d_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import v.w_2;
import v.x_2;
import kotlin.Function;

public final class ActionComposable implements Function2 {
    public final int selector;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Function action;

    public ActionComposable(boolean z2, Object obj, Object obj2, Function c_2Var, int i, int selector) {
        this.selector = selector;
        this.enabled = z2;
        this.first = obj;
        this.second = obj2;
        this.action = c_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and getClass is called on it, so a null or
        // non-Integer value throws before anything is drawn. Its value is not otherwise read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // first, second and action must match the selector, or a cast throws. Selectors 0 and 1
        // need three Function0 callbacks; the default needs w_2, x_2 and d_2.
        switch (this.selector) {
            case 0:
                AdUtils.ConfirmDialog(this.enabled, (Function0) this.first, (Function0) this.second, (Function0) this.action, composer, b_2.D(1));
                return Unit.INSTANCE;
            case 1:
                AdUtils.ChoiceDialog(this.enabled, (Function0) this.first, (Function0) this.second, (Function0) this.action, composer, b_2.D(1));
                return Unit.INSTANCE;
            default:
                ActivityPanelKt.AnimatedPanel(this.enabled, (w_2) this.first, (x_2) this.second, (d_2) this.action, composer, b_2.D(3073));
                return Unit.INSTANCE;
        }
    }
}
