/*
 * Links a Compose flag state to TimerViewModel's dialogs, using AppUtilsKt.isNetworkAvailable to
 * choose between them. Both kinds run the same steps in the same order.
 */
package app.settings;

import android.content.Context;

import app.stopwatch.helpers.AppUtilsKt;
import app.viewmodel.TimerViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Clears the flag, then shows the main dialog when the network is available,
 * otherwise the no-internet dialog.
 */
public final class PermissionCheckAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.X_2 flagState;
    public final Context context;
    public final TimerViewModel viewModel;

    public PermissionCheckAction(androidx.compose.runtime.X_2 flagState, Context context, TimerViewModel viewModel, int kind) { this.kind = kind; this.flagState = flagState; this.context = context; this.viewModel = viewModel; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    flagState.setValue(bool);
                    boolean connected = AppUtilsKt.isNetworkAvailable(context);
                    TimerViewModel vm = viewModel;
                    if (connected) {
                        // requestPending is set before showMainDialog(true), so it is already true
                        // while that call runs. The offline branch leaves requestPending as it
                        // was.
                        vm.requestPending = true;
                        vm.showMainDialog(true);
                    } else {
                        vm.showNoInternetDialog(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    flagState.setValue(bool);
                    boolean connected = AppUtilsKt.isNetworkAvailable(context);
                    TimerViewModel vm = viewModel;
                    if (connected) {
                        vm.requestPending = true;
                        vm.showMainDialog(true);
                    } else {
                        vm.showNoInternetDialog(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
