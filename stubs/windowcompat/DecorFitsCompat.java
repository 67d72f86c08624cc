package windowcompat;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** Stands in for windowcompat.DecorFitsCompat, an invented name of androidx.core's WindowCompat API 30 and 35 helpers: both hand on to WindowCompat.setDecorFitsSystemWindows, which picks the same helper by API level. */
public final class DecorFitsCompat {
    private DecorFitsCompat() {
    }

    public static void setApi35(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static void setApi30(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
