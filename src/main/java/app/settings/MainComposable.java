/*
 * Builds the main screen content as a two-argument composable function bound to a MainActivity.
 * Selector 0 draws AppUiKt.MainScreen for the activity. Any other selector draws
 * ScaffoldComposable.AppTheme, whose content is a new selector-0 instance passed through j_2.d, so
 * the main screen is drawn inside the theme.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.theme.ScaffoldComposable;
import app.ui2.AppUiKt;
import b0.j_2;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainComposable implements Function2 {
    public final int selector;
    public final MainActivity activity;

    public MainComposable(MainActivity mainActivity, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i2 = 0;
        switch (this.selector) {
            case 0:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    AppUiKt.MainScreen(this.activity, composer, 0);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
            default:
                // As in branch 0, an int argument whose low two bits are 2, together with B()
                // returning true, leads only to R(). For example, 2 or 6 with B() true skips the
                // theme.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ScaffoldComposable.AppTheme(j_2.d(-1482391590, new MainComposable(this.activity, i2), composer), composer, 6);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
        }
        return Unit.INSTANCE;
    }
}
