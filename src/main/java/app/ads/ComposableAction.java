/*
 * Adapts one of five composable functions to the Function2 (composer, flags) shape, with the
 * target chosen by kind and the two stored objects as arguments. Each branch casts first and
 * second to the types its target expects. The pair given to the constructor must therefore match
 * the kind, or the cast throws ClassCastException.
 */
package app.ads;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui2.StringResources;
import app.stopwatch.helpers.TimerInfo;
import app.stopwatch2.StopwatchEvent;

import app.work.ActivityPanelKt;

import app.runner.CoroutineRunner;

import app.support.AdUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lambda.ComposableLambda;

import app.modifier.FillModifierFactory;

import kotlin.Unit;

public final class ComposableAction implements Function2 {

    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The second parameter is not stored; only first, kind and second are kept.
     */
    public ComposableAction(Object first, int unused, int i, Object second) {
        this.kind = i;

        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        int flags = ((Integer) flagsObj).intValue();

        // The incoming flags value is not forwarded. Each branch computes its own changed
        // argument: b_2.D(49) for kind 0 and b_2.D(1) for the rest. Any kind outside 0 to 3 runs
        // the ad branch, which needs a LocalAppData and a Function0.
        switch (kind) {
            case 0: {
                int changed = b_2.D(49);
                CoroutineRunner.runWith((FillModifierFactory) this.first, (ComposableLambda) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = b_2.D(1);
                StringResources.showHelp((Activity) this.first, (TimerInfo) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = b_2.D(1);
                AdUtils.showStopwatchEvent((StopwatchEvent) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = b_2.D(1);
                ActivityPanelKt.ActivityContainer((Function0) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = b_2.D(1);
                CoroutineRunner.runAd((LocalAppData) this.first, (Function0) this.second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
