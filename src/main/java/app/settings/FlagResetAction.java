/*
 * Closes dialogs on TimerViewModel by writing false, either through the view model's show methods
 * or directly into its dialog flows. The kinds pair up. 0 and any unlisted kind clear the
 * no-internet dialog. 1 and 3 clear only secondaryDialogFlow. 2 and 4 clear mainDialogFlow and
 * then call showMainDialog(false).
 */
package app.settings;

import app.viewmodel.TimerViewModel;
import kotlin.jvm.functions.Function0;

/** Hides one of the view model's dialogs; kind selects which one. */
public final class FlagResetAction implements Function0 {
    public final int kind;
    public final TimerViewModel viewModel;

    public FlagResetAction(TimerViewModel viewModel, int kind) { this.kind = kind; this.viewModel = viewModel; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    viewModel.showNoInternetDialog(false);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1 and 3 change only the flow, and call neither showMainDialog nor
                    // showNoInternetDialog.
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    viewModel.secondaryDialogFlow.setValue(bool);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    viewModel.mainDialogFlow.setValue(bool);
                    viewModel.showMainDialog(false);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    viewModel.secondaryDialogFlow.setValue(bool);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean bool = false;
                    /** @noinspection unchecked*/
                    viewModel.mainDialogFlow.setValue(bool);
                    viewModel.showMainDialog(false);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    viewModel.showNoInternetDialog(false);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
