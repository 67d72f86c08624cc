package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Stands in for the short name T_2, several androidx ActivityResultContracts merged into one class chosen by
 * kind: 2 is RequestPermission (a permission name in, a Boolean out), 3 is StartActivityForResult (an Intent in,
 * an ActivityResult out). Each call hands on to the real contract.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class T_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public T_2(int kind) {
        switch (kind) {
            case 2:
                contract = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                contract = new ActivityResultContracts.StartActivityForResult();
                break;
            default:
                throw new IllegalArgumentException("Unknown contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
