package f;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * Stands in for the short name f.i_2 of activity-compose's ManagedActivityResultLauncher (activity-compose
 * is not served): a real androidx.activity.result.ActivityResultLauncher that hands each launch on to the
 * launcher registered on the activity's ActivityResultRegistry. a(input) is launch(input).
 * The code's other names for it (f.PermissionRequester, app.permissions.PermissionRequester,
 * launcher.Launcher) are typealiases of this class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher registered;
    private final ActivityResultContract contract;

    public i_2(ActivityResultLauncher<?> registered, ActivityResultContract<?, ?> contract) {
        this.registered = registered;
        this.contract = contract;
    }

    public final void a(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        registered.launch(input, options);
    }

    @Override
    public void unregister() {
        registered.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return contract;
    }
}
