/*
 * Builds the GDPR screen content as a two-argument composable function bound to a GDPRActivity.
 * Selector 0 draws AdUtils.GdprScreen. Any other selector draws ScaffoldComposable.AppTheme, with
 * a new selector-0 instance wrapped by j_2.d as its content, so the non-zero instance yields the
 * GDPR screen inside the theme.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ads.AdUtils;
import app.theme.ScaffoldComposable;
import b0.j_2;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.GDPRActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GdprComposable implements Function2 {
    public final int selector;
    public final GDPRActivity activity;

    public GdprComposable(GDPRActivity gDPRActivity, int selector) {
        this.selector = selector;
        this.activity = gDPRActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i2 = 0;
        switch (this.selector) {
            case 0:
                // Drawing is skipped, with only R() called, when the low two bits of the int
                // argument are 2 and B() returns true; otherwise GdprScreen is drawn. For example,
                // an argument of 1 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    AdUtils.GdprScreen(this.activity, composer, 0);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ScaffoldComposable.AppTheme(j_2.d(1415025614, new GdprComposable(this.activity, i2), composer), composer, 6);
                    break;
                }
                ((ComposerImpl) composer).R();
                break;
        }
        return Unit.INSTANCE;
    }
}
