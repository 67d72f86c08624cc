/*
 * Builds the add-or-edit-timer content as a two-argument composable function bound to one
 * activity. Selector 0 draws ContentComposable.AddOrEditTimerScreen for the activity. Any other
 * selector draws ScaffoldComposable.AppTheme and passes it, through j_2.d, a new selector-0
 * instance for the same activity, so the screen is drawn inside the theme.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.ScaffoldComposable;
import app.timer.ContentComposable;
import b0.j_2;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddOrEditTimerComposable implements Function2 {
    public final int selector;
    public final AddOrEditTimerActivity activity;

    public AddOrEditTimerComposable(AddOrEditTimerActivity addOrEditTimerActivity, int selector) {
        this.selector = selector;
        this.activity = addOrEditTimerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.selector) {
            case 0:
                // The screen is drawn unless the low two bits of the int argument equal 2 and
                // composer.B() returns true; in that case only R() is called. For example, 6 & 3 =
                // 2 leads to the B() check, while 5 & 3 = 1 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ContentComposable.AddOrEditTimerScreen(this.activity, composer, 0);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ScaffoldComposable.AppTheme(j_2.d(1800055134, new AddOrEditTimerComposable(this.activity, 0), composer), composer, 6);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
        }
        return Unit.INSTANCE;
    }
}
