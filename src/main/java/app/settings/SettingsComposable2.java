package app.settings;

import android.content.Context;
import screens.ContentComposable;

/**
 * Restarts ContentComposable.Content with the captured arguments.
 */
public final class SettingsComposable2 implements L3.e_2 {
    public final Context context;
    public final boolean enabled;
    public final boolean granted;
    public final androidx.compose.runtime.X_2 flagState;
    public final androidx.compose.runtime.I0_2 intState;
    public final androidx.compose.runtime.G0 countState;
    public final androidx.compose.runtime.I0_2 longState;
    public final L3.a_2 onAction1;
    public final L3.a_2 onAction2;
    public final L3.a_2 onAction3;
    public final L3.a_2 onAction4;
    public final L3.a_2 onAction5;
    public final L3.a_2 onAction6;

    /**
     * Every argument is fixed at construction, so each restart repeats the call with the same
     * states and callbacks.
     */
    public SettingsComposable2(Context context, boolean enabled, boolean granted, androidx.compose.runtime.X_2 flagState, androidx.compose.runtime.I0_2 intState, androidx.compose.runtime.G0 countState, androidx.compose.runtime.I0_2 longState, L3.a_2 onAction1, L3.a_2 onAction2, L3.a_2 onAction3, L3.a_2 onAction4, L3.a_2 onAction5, L3.a_2 onAction6, int flags) { this.context = context; this.enabled = enabled; this.granted = granted; this.flagState = flagState; this.intState = intState; this.countState = countState; this.longState = longState; this.onAction1 = onAction1; this.onAction2 = onAction2; this.onAction3 = onAction3; this.onAction4 = onAction4; this.onAction5 = onAction5; this.onAction6 = onAction6; }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) object;
        Integer changed = (Integer) object2;
        // Throws NullPointerException on a null changed value. The value is otherwise unused.
        changed.getClass();
        // Content takes intState and countState before longState. ScreenComposable orders its
        // states differently, and both I0_2 states share a type, so a swap would compile
        // unnoticed.
        ContentComposable.Content(context, enabled, granted, flagState, intState, countState, longState, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, composer, androidx.compose.runtime.b_2.D(1));
        return x3.n_2.a;
    }
}
