package r2;

import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Stands in for the short name r2.c_2, the holder of androidx.sqlite's FrameworkSQLiteDatabase
 * reflective lazies (not public in the served artifact): g is the lazily looked-up hidden
 * SQLiteDatabase.getThreadSession method, null when the platform refuses it.
 */
public final class c_2 {
    public static final Lazy g = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        try {
            Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            method.setAccessible(true);
            return method;
        } catch (Throwable unused) {
            return null;
        }
    });

    private c_2() {
    }
}
