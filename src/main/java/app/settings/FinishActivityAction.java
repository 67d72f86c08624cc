/*
 * Zero-argument callback that closes the full-screen dialogs activity. Kind 2 first records result
 * code 115. Every other kind, including values outside 0 to 6, only calls finish().
 */
package app.settings;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.FullScreenDialogsActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {

    public final int kind;
    public final FullScreenDialogsActivity activity;

    public FinishActivityAction(FullScreenDialogsActivity fullScreenDialogsActivity, int i) {
        this.kind = i;
        this.activity = fullScreenDialogsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.finish();
                return Unit.INSTANCE;
            case 2:
                // The result is set before finish() because Android hands back the result that was
                // recorded when the activity finishes.
                this.activity.setResult(115);
                this.activity.finish();
                return Unit.INSTANCE;
            case 3:
                this.activity.finish();
                return Unit.INSTANCE;
            case 4:
                this.activity.finish();
                return Unit.INSTANCE;
            case 5:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
