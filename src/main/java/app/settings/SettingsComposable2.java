/*
 * Captures the thirteen inputs of ContentComposable.Content, which takes no list state, so invoke
 * can replay that call with a later composer.
 */
package app.settings;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.ContentComposable;

/**
 * Restarts ContentComposable.Content with the captured arguments.
 */
public final class SettingsComposable2 implements Function2 {
    public final Context context;
    public final boolean enabled;
    public final boolean granted;
    public final androidx.compose.runtime.X_2 flagState;
    /**
     * intState and longState are both I0_2. Here intState comes before countState and longState
     * after it, the reverse of ScreenComposable, so copying arguments between the two classes
     * needs care.
     */
    public final androidx.compose.runtime.I0_2 intState;
    public final androidx.compose.runtime.G0 countState;
    public final androidx.compose.runtime.I0_2 longState;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function0 onAction6;

    public SettingsComposable2(Context context, boolean enabled, boolean granted, androidx.compose.runtime.X_2 flagState, androidx.compose.runtime.I0_2 intState, androidx.compose.runtime.G0 countState, androidx.compose.runtime.I0_2 longState, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6, int flags) { this.context = context; this.enabled = enabled; this.granted = granted; this.flagState = flagState; this.intState = intState; this.countState = countState; this.longState = longState; this.onAction1 = onAction1; this.onAction2 = onAction2; this.onAction3 = onAction3; this.onAction4 = onAction4; this.onAction5 = onAction5; this.onAction6 = onAction6; }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) object;
        // Only a null or non-Integer second argument changes anything here, by throwing. The value
        // itself is replaced by b_2.D(1).
        Integer changed = (Integer) object2;
        changed.getClass();
        // enabled and granted are both booleans and the six callbacks are all Function0, so only
        // position matches them to Content's parameters.
        ContentComposable.Content(context, enabled, granted, flagState, intState, countState, longState, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, composer, androidx.compose.runtime.b_2.D(1));
        return kotlin.Unit.INSTANCE;
    }
}
