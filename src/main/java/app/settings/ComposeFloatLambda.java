/*
 * Composable lambda that renders AppUiKt.ActionButton with a stored click callback, two int
 * positions and a float width and height. The changed value it passes comes from b_2.D(1).
 */
package app.settings;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k;
import app.ui2.AppUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeFloatLambda implements Function2 {
    public final Function0 onClick;
    /**
     * The arguments go to ActionButton in the order onClick, x, y, width, height, which must match
     * that method's parameter order.
     */
    public final int startX;
    public final int startY;
    public final float width;
    public final float height;

    public ComposeFloatLambda(Function0 onClick, int x, int y, float w, float h, int _unused) {
        this.onClick = onClick;
        this.startX = x;
        this.startY = y;
        this.width = w;
        this.height = h;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        k composer = (k) composerArg;
        int changed = b_2.D(1);
        float w = this.width;
        float h = this.height;
        AppUiKt.ActionButton(this.onClick, startX, startY, w, h, composer, changed);
        return Unit.INSTANCE;
    }
}
