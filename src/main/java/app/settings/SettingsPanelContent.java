/*
 * Holds the arguments for SettingsScreenKt.SettingsContent and replays that call with a composer
 * when invoked, so the settings body can be passed as a two-argument function. It matches
 * SettingsDialogContent except that it has no banner flag or banner state.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.k;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {

    public final Context context;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final X_2 firstState;
    public final X_2 secondState;
    public final X_2 thirdState;
    public final X_2 fourthState;
    public final X_2 fifthState;
    public final X_2 sixthState;
    public final X_2 seventhState;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final SettingsViewModel viewModel;
    public final Function1 callback;

    public SettingsPanelContent(Context context, androidx.compose.foundation.ScrollState scrollState, boolean firstFlag, boolean secondFlag, X_2 firstState, X_2 secondState, X_2 thirdState, X_2 fourthState, X_2 fifthState, X_2 sixthState, X_2 seventhState, int firstValue, int secondValue, int thirdValue, SettingsViewModel viewModel, Function1 callback, int i3) {
        this.context = context;
        this.scrollState = scrollState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k composer = (k) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at D(7) on every call, independent of the incoming argument.
        int changed = androidx.compose.runtime.b_2.D(7);
        SettingsViewModel settingsViewModel = this.viewModel;
        Function1 callback = this.callback;
        // Fields are forwarded in constructor order. Because the seven X_2 states and the three
        // ints share types, swapping two would compile but pass the wrong values.
        SettingsScreenKt.SettingsContent(this.context, this.scrollState, this.firstFlag, this.secondFlag, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.firstValue, this.secondValue, this.thirdValue, settingsViewModel, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
