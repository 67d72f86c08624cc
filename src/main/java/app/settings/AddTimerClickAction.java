/*
 * Runs one click callback chosen by the kind field. Kinds 0 through 5 all hand the state, launcher
 * and context to AppUiKt.onCreateWidgetClick, passing the context twice. Any other kind, including
 * the 6 set by the three-argument constructor, logs "List_AddTimer_Click", writes false to the
 * state, clears AppUtilsKt.isDebugModeEnabled and launches AddOrEditTimerActivity through the
 * launcher. Every path returns Unit.INSTANCE, as a Function0 result.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import app.stopwatch.helpers.AppUtilsKt;
import app.ui2.AppUiKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity;

import f.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddTimerClickAction implements Function0 {
    public final i_2 launcher;

    public final Context context;
    public final androidx.compose.runtime.X_2 state;

    /**
     * Selects the branch in invoke: values 0 to 5 share one identical call, and every other int
     * takes the default editor path.
     */
    public final int kind;

    public AddTimerClickAction(Context context, androidx.compose.runtime.X_2 state, i_2 launcher, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            case 1:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            case 2:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            case 3:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            case 4:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            case 5:
                AppUiKt.onCreateWidgetClick(state, launcher, context, context);
                return Unit.INSTANCE;
            default:
                // Log the click, close the menu and open the timer editor.
                Context ctx = context;
                // The event is logged before the state write and the launch, so it is already
                // recorded even if launch throws.
                com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(ctx), "List_AddTimer_Click");
                // Writing false happens before the launch, so anything reading this state holder
                // sees the new value by the time the editor activity is started.
                state.setValue(false);
                // A static field shared app-wide, so clearing it here affects every later reader,
                // not just this screen.
                AppUtilsKt.isDebugModeEnabled = false;
                Intent intent = new Intent(ctx, AddOrEditTimerActivity.class);
                launcher.launch(intent);
                return Unit.INSTANCE;

        }
    }

    /**
     * Fixes kind at 6, which matches no case label, so invoke always takes the default path that
     * opens the timer editor.
     */
    public AddTimerClickAction(Context context, i_2 launcher, androidx.compose.runtime.X_2 state) {
        this(context, state, launcher, 6);

    }

}
