/*
 * Supplies the composable content of the app update screen, chosen by kind. Kind 0 renders
 * ComposeUtils.CheckForUpdatesScreen for the activity. Any other kind wraps a new kind 0 instance
 * in a composable lambda and hands it to ScaffoldComposable.render, so the same screen is drawn
 * inside the scaffold. Both branches call R() and draw nothing when the low two flag bits equal 2
 * and B() returns true.
 */
package app.settings;

import app.theme.ScaffoldComposable;
import app.ui.util.ComposeUtils;

import composables.ComposableLambdaFactory;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AppUpdateCustomActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppUpdateContent implements Function2 {
    public final AppUpdateCustomActivity activity;


    public final int kind;


    public AppUpdateContent(AppUpdateCustomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final Object invoke(Object composerInput, Object changedFlags) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerInput;
                androidx.compose.runtime.o_2 impl;
                int flags = ((Number) changedFlags).intValue();
                // For example flags 6 gives 6 & 3 = 2, so B() decides; flags 7 gives 3 and draws
                // at once. The cast to o_2 happens only when the first test fails.
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

                    ComposeUtils.CheckForUpdatesScreen(activity);
                } else {
                    impl.R();
                }

                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.k) composerInput;
                flags = ((Number) changedFlags).intValue();
                if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {
                    // Wraps the kind 0 content in the app scaffold.
                    ScaffoldComposable.render(ComposableLambdaFactory.create(-1734494824, new AppUpdateContent(activity, 0), composer), composer, 6);
                } else {
                    impl.R();
                }


        }

        // The default branch has no return of its own and falls out of the switch to this line.
        return Unit.INSTANCE;
    }


}
