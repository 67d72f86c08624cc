/*
 * Holds the arguments for one of two composables and replays them when invoked with a composer.
 * The constructor used fixes the selector. The m_2 constructor sets 0, and invoke then calls
 * SettingsScreenKt.SettingsTextItem. The Context constructor sets 1, and invoke then calls
 * StopwatchComposeUtils.StopwatchCard. The shared fields value and title hold different types on
 * each path, so invoke casts them back to match what that constructor stored.
 */
package app.settings;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.stopwatch2.StopwatchViewModel;
import app.stopwatch.ui.StopwatchComposeUtils;
import app.settings.SettingsScreenKt;
import f0.m_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedComposable implements Function2 {
    public final int selector;
    public final Object target;
    public final int index;
    public final Object value;
    public final boolean flag;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Object title;

    /**
     * Selector 0 form: value and title hold the two strings, and index takes the last int
     * argument, which becomes the final argument of SettingsTextItem.
     */
    public ParameterizedComposable(m_2 fillModifierFactory, boolean z2, String str, String str2, Function0 function0, Function0 function02, int i3, int i4) {
        this.selector = 0;
        this.target = fillModifierFactory;
        this.flag = z2;
        this.value = str;
        this.title = str2;
        this.onClick = function0;
        this.onDismiss = function02;
        this.index = i4;
    }

    /**
     * Selector 1 form: index takes the first int, value holds the view model, and title holds a
     * third callback, later passed to StopwatchCard as its third Function0.
     */
    public ParameterizedComposable(Context context, int i3, StopwatchViewModel stopwatchViewModel, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i4) {
        this.selector = 1;
        this.target = context;
        this.index = i3;
        this.value = stopwatchViewModel;
        this.flag = z2;
        this.onClick = function0;
        this.onDismiss = function02;
        this.title = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int D = b_2.D(1);
                Function0 function0 = this.onDismiss;
                SettingsScreenKt.SettingsTextItem((m_2) this.target, this.flag, (String) this.value, (String) this.title, this.onClick, function0, composer, D, this.index);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int D2 = b_2.D(1);
                StopwatchViewModel stopwatchViewModel = (StopwatchViewModel) this.value;
                Function0 function02 = this.onDismiss;
                Function0 function03 = (Function0) this.title;
                StopwatchComposeUtils.StopwatchCard((Context) this.target, this.index, stopwatchViewModel, this.flag, this.onClick, function02, function03, composer2, D2);
                return Unit.INSTANCE;
        }
    }
}
