/*
 * Zero-argument factory whose result depends on the selector. Selectors 0 to 4, 6, 7, 8 and 10
 * return b_2.w of a fixed value, and 5 returns the boxed Float 1.0 with no wrapping. Selector 9
 * returns b_2.t(720), and 11 returns Unit. Selectors 12 and 13 return reflectively found
 * SQLiteDatabase-related Methods or null. Any other selector, including negatives, returns a
 * CustomColorScheme.
 */
package app.settings;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import androidx.compose.runtime.b_2;
import app.stopwatch.helpers.AlignmentOption;
import app.theme.CustomColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;

public final class DefaultValueProvider implements Function0 {
    public final int selector;

    public DefaultValueProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b_2.w(Boolean.FALSE);
            case 1:
                return b_2.w(Boolean.FALSE);
            case 2:
                return b_2.w(Boolean.FALSE);
            case 3:
                return b_2.w(Boolean.FALSE);
            case 4:
                return b_2.w(Boolean.FALSE);
            case 5:
                return Float.valueOf(1.0f);
            case 6:
                return b_2.w(Boolean.FALSE);
            case 7:
                return b_2.w(Boolean.TRUE);
            case 8:
                return b_2.w(AlignmentOption.START);
            case 9:
                return b_2.t(720);
            case 10:
                return b_2.w(Boolean.FALSE);
            case 11:
                return Unit.INSTANCE;
            case 12:
                try {
                    // Looks up the non-public SQLiteDatabase.getThreadSession method and makes it
                    // accessible. Any Throwable, such as NoSuchMethodException or a failure in
                    // setAccessible, makes this case return null instead of throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 13:
                try {
                    // Takes a Method from the lazy value in r2.c_2.g, then looks up
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // that method's return type. Null is returned if the lazy value yields null,
                    // the return type is null, or any step throws.
                    Method method = (Method) ((kotlin.Lazy) r2.c_2.g).getValue();
                    if (method != null) {
                        Class returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return null;
            default:
                // Every color slot of the scheme gets the same value, m0.s_2.j.
                long j3 = m0.s_2.j;
                return new CustomColorScheme(j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3, j3);
        }
    }
}
