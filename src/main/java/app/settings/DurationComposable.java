/*
 * Wraps AdUtils.DurationText as a two-argument composable function. The flag, duration and two
 * ints captured at construction are forwarded together with the composer passed to invoke.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.ads.AdUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationComposable implements Function2 {
    public final boolean enabled;
    public final long duration;
    public final int width;
    public final int height;

    public DurationComposable(boolean z2, long j, int i, int i2, int padding) {
        this.enabled = z2;
        this.duration = j;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Integer second argument throws on the cast before DurationText is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AdUtils.DurationText(this.enabled, this.duration, this.width, this.height, composer, b_2.D(1));
        return Unit.INSTANCE;
    }
}
