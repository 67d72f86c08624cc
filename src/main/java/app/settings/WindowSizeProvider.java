/*
 * Supplies the activity window's current decor view size: the width for kind 0 and the height for
 * any other kind. The size is read each time invoke runs, not at construction.
 */
package app.settings;

import android.app.Activity;
import kotlin.jvm.functions.Function0;


public final class WindowSizeProvider implements Function0 {

    public final int kind;
    public final Activity activity;
    public final float density;

    public WindowSizeProvider(Activity activity, float f, int i) {
        this.kind = i;
        this.activity = activity;
        this.density = f;
    }

    // Decor view width (case 0) or height, divided by the given density
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int width = this.activity.getWindow().getDecorView().getWidth();
                // Integer pixels are divided as a float before being passed to b_2.s. For example,
                // a width of 1080 with density 2.75 gives about 392.7, and a view not yet laid out
                // reports 0, which gives 0.
                return androidx.compose.runtime.b_2.s(width / this.density);
            default:
                int height = this.activity.getWindow().getDecorView().getHeight();
                return androidx.compose.runtime.b_2.s(height / this.density);
        }
    }
}
