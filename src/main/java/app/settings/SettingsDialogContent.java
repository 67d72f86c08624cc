/*
 * Captures every argument SettingsScreenKt.SettingsContentWithBanner needs and replays that call
 * when invoked with a composer, so the call can be passed around as a two-argument function. It
 * carries the banner flag and banner state on top of what SettingsPanelContent holds.
 */
package app.settings;

import android.content.Context;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.k;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsDialogContent implements Function2 {

    public final boolean secondFlag;
    public final boolean bannerVisible;
    public final T.b_2 bannerState;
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
    public final Context context;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final boolean firstFlag;

    public SettingsDialogContent(Context context, androidx.compose.foundation.ScrollState scrollState, boolean firstFlag, boolean secondFlag, boolean bannerVisible, T.b_2 bannerState, X_2 firstState, X_2 secondState, X_2 thirdState, X_2 fourthState, X_2 fifthState, X_2 sixthState, X_2 seventhState, int firstValue, int secondValue, int thirdValue, SettingsViewModel viewModel, Function1 callback, int i4) {
        this.context = context;
        this.scrollState = scrollState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.bannerVisible = bannerVisible;
        this.bannerState = bannerState;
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
        // The flags passed on are always D(7), computed fresh on each call rather than taken from
        // the caller's second argument.
        int changed = androidx.compose.runtime.b_2.D(7);
        T.b_2 bannerState = this.bannerState;
        SettingsViewModel settingsViewModel = this.viewModel;
        Function1 callback = this.callback;
        // Fields go out in the order the constructor received them, with the composer and flags
        // appended. The seven states and three ints share types, so swapping two of them would
        // still compile but pass the wrong values.
        SettingsScreenKt.SettingsContentWithBanner(this.context, this.scrollState, this.firstFlag, this.secondFlag, this.bannerVisible, bannerState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.firstValue, this.secondValue, this.thirdValue, settingsViewModel, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
