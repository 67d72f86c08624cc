/*
 * Composable lambda that draws StopwatchComposeUtils.ThemeIcon for the stored resource id, passing
 * the composer and a changed value from b_2.D(1).
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.stopwatch.ui.StopwatchComposeUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeIntLambda implements Function2 {
    /**
     * Passed unchanged to ThemeIcon as its first argument.
     */
    public final int labelRes;

    public ComposeIntLambda(int labelRes, int _unused) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        k composer = (k) composerArg;
        int changed = b_2.D(1);
        StopwatchComposeUtils.ThemeIcon(this.labelRes, composer, changed);
        return Unit.INSTANCE;
    }
}
