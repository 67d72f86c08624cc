/*
 * Keeps the one state and four callbacks that AppUiKt.Buttons takes, so the composer can call
 * invoke later and have Buttons run again with exactly those values.
 */
package app.settings;

import app.ui2.AppUiKt;
import kotlin.jvm.functions.Function2;

/**
 * Restarts AppUiKt.Buttons with the captured arguments.
 */
public final class ButtonsComposable implements Function2 {
    public final androidx.compose.runtime.X_2 flagState;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final kotlin.jvm.functions.Function0 onThird;
    public final kotlin.jvm.functions.Function0 onFourth;

    public ButtonsComposable(androidx.compose.runtime.X_2 flagState, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, kotlin.jvm.functions.Function0 onFourth, int flags) { this.flagState = flagState; this.onFirst = onFirst; this.onSecond = onSecond; this.onThird = onThird; this.onFourth = onFourth; }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) object;
        Integer changed = (Integer) object2;
        // The cast and getClass call only check that the second argument is a non-null Integer,
        // and throw otherwise. Its value is not passed on, and b_2.D(1) is sent in its place.
        changed.getClass();
        // The four callbacks are all Function0, so the compiler cannot catch a swap, and their
        // order here must match the order of Buttons' parameters.
        AppUiKt.Buttons(flagState, onFirst, onSecond, onThird, onFourth, composer, androidx.compose.runtime.b_2.D(1));
        return kotlin.Unit.INSTANCE;
    }
}
