/*
 * Builds a click callback that acts on two held states. Kinds 0 through 5 all forward the context
 * and both states to AppUiKt.onFabRemoveAdsClick. Any other kind logs a List_AddStopwatch_Click
 * analytics event and then sets the two states itself.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.X_2;
import app.ui2.AppUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AddStopwatchThunk implements Function0 {
    public final int kind;
    public final Context context;
    /**
     * In the default branch this state is set to false.
     */
    public final X_2 showState;
    /**
     * In the default branch this state is set to true, after showState has been cleared.
     */
    public final X_2 addState;

    public AddStopwatchThunk(Context context, X_2 stateA, X_2 stateB, int kind) {
        this.kind = kind;
        this.context = context;
        this.showState = stateA;
        this.addState = stateB;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            case 1:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            case 2:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            case 3:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            case 4:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            case 5:
                AppUiKt.onFabRemoveAdsClick(this.context, this.showState, this.addState);
                break;
            default:
                // The event goes through FirebaseAnalytics.getInstance for this context and is
                // logged before either state is touched.
                com.google.android.gms.internal.ads.PrefAndAnalyticsHelpers.logEvent(FirebaseAnalytics.getInstance(this.context), "List_AddStopwatch_Click");
                // For the default kind the pair always ends as false then true, whatever their
                // earlier values, because the branch assigns them without reading them first.
                this.showState.setValue(Boolean.FALSE);
                this.addState.setValue(Boolean.TRUE);
                break;
        }

        return Unit.INSTANCE;
    }
}
