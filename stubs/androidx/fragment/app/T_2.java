/*
 * Stands in for androidx.fragment.app.T_2, the short (R8) name of a merged ActivityResultContract
 * (app/ui2/AppUiKt.kt builds kind 2 and kind 3). It hands on to the served activity contracts:
 * kind 2 = RequestPermission, any other kind = StartActivityForResult.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class T_2 extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public T_2(int kind) {
        this.kind = kind;
        this.delegate = kind == 2 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
