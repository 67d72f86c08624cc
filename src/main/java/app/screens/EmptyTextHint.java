/*
 * Passes the empty_hint string and the stored colour to Q.d2_2.b, but only while textState holds a
 * CharSequence of length zero; otherwise it emits nothing.
 */
package app.screens;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import kotlin.jvm.functions.Function2;

public final class EmptyTextHint implements Function2 {
    public final long $color;
    public final androidx.compose.runtime.X_2 $textState;

    public EmptyTextHint(androidx.compose.runtime.X_2 textState, long color) {
        this.$textState = textState;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerArg;
        // Flags such as 2 or 6 mask to 2; then a true B() ends the call through R().
        if ((((Number) flagsArg).intValue() & 3) == 2) {
            androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
            if (composerImpl.B()) {
                composerImpl.R();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The state is read on every invoke and must hold a non-null CharSequence, or the cast or
        // length() throws.
        androidx.compose.runtime.X_2 textState = this.$textState;
        // Show the hint only while the text is empty.
        if (((CharSequence) textState.getValue()).length() == 0) {
            Q.d2_2.b(app.ui2.StringResources.getStringResource(R.string.empty_hint, composer), null, this.$color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
