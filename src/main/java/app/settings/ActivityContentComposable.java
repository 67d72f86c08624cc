/*
 * Draws the list activity's content as a two-argument composable lambda, and the kind picks the
 * layer. Kind 0 calls StopwatchComposeUtils.ListScreenContent with the activity. Any other kind
 * calls ScaffoldComposable.Scaffold, handing it a new kind-0 instance of this class wrapped by
 * b0.j_2.d. Both branches first test the changed bits and may call composer.R() instead of
 * drawing.
 */
package app.settings;

import app.stopwatch.ui.StopwatchComposeUtils;
import app.theme.ScaffoldComposable;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity;
import kotlin.jvm.functions.Function2;

public final class ActivityContentComposable implements Function2 {
    /**
     * Fixed at construction. 0 selects the list content and every other value selects the scaffold
     * layer, so the scaffold path always nests the kind-0 path one level down.
     */
    public final int kind;
    public final StopwatchAndTimerListActivity activity;

    public ActivityContentComposable(StopwatchAndTimerListActivity activity, int kind) { this.kind = kind; this.activity = activity; }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.k composer;
                int changed;
                composer = (androidx.compose.runtime.k) object;
                changed = ((Number) object2).intValue();
                // Only the low two bits of changed are tested. With changed = 6, 6 & 3 = 2, and if
                // composer.B() also returns true, only composer.R() runs and ListScreenContent is
                // not called. With changed = 1 the content is always drawn.
                if ((changed & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
                    ((androidx.compose.runtime.o_2) composer).R();
                } else {
                    StopwatchComposeUtils.ListScreenContent(activity, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k composer;
                int changed;
                composer = (androidx.compose.runtime.k) object;
                changed = ((Number) object2).intValue();
                if ((changed & 3) == 2 && ((androidx.compose.runtime.o_2) composer).B()) {
                    ((androidx.compose.runtime.o_2) composer).R();
                } else {
                    // Wraps the kind-0 content in the app scaffold.
                    ScaffoldComposable.Scaffold(b0.j_2.d(1109575448, new ActivityContentComposable(activity, 0), composer), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
