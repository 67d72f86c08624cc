/*
 * Composable entry for the launch-routing activity. Any selector other than 0 attaches the
 * activity to StringResources.current and clears the stopwatch view model's items to an empty
 * list. Then, only when the activity reports Android 12 or later, it themes a selector-0 instance
 * with AppTheme. The selector-0 instance draws nothing itself; composing it calls
 * routeToNextScreen on the activity.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.stopwatch.StopwatchScreenUtils;
import app.theme.ScaffoldComposable;
import app.ui2.StringResources;
import app.viewmodel.StopwatchTimerViewModel;
import b0.j_2;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.LaunchRoutingActivity;
import kotlin.collections.CollectionsKt;

public final class LaunchRoutingComposable implements Function2 {
    public final int selector;
    public final LaunchRoutingActivity activity;

    public LaunchRoutingComposable(LaunchRoutingActivity launchRoutingActivity, int selector) {
        this.selector = selector;
        this.activity = launchRoutingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        kotlin.Unit unit = Unit.INSTANCE;
        LaunchRoutingActivity launchRoutingActivity = this.activity;
        int i2 = 0;
        switch (this.selector) {
            case 0:
                // This uses the same gate as the default branch. When the low two bits of the flag
                // argument equal 2 and B() is true, only R() runs and routing is not triggered.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    int i4 = LaunchRoutingActivity.DEFAULT_FLAGS;
                    launchRoutingActivity.routeToNextScreen();
                    break;
                } else {
                    ((ComposerImpl) composer).R();
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    StringResources.current(composer).attach(launchRoutingActivity);
                    StopwatchTimerViewModel stopwatchViewModel = StopwatchScreenUtils.stopwatchViewModel(composer);
                    java.util.List value = CollectionsKt.emptyList();
                    MutableStateFlow mutableState = stopwatchViewModel.items;
                    mutableState.getClass();
                    // The items flow is reset on every pass that reaches this point, before the
                    // version check.
                    mutableState.setValue(value);
                    // Below Android 12 no selector-0 instance is composed, so this class does not
                    // call routeToNextScreen on that path.
                    if (launchRoutingActivity.isAndroid12OrLater) {
                        ScaffoldComposable.AppTheme(j_2.d(-1730682915, new LaunchRoutingComposable(launchRoutingActivity, i2), composer), composer, 6);
                        break;
                    }
                } else {
                    ((ComposerImpl) composer).R();
                    break;
                }
                break;
        }
        return unit;
    }
}
