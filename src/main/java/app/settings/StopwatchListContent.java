/*
 * Builds the body of the stopwatch and timer list screen as a composable lambda. Unless skipped,
 * it makes a modifier from the padding values, a spacer spec and two child lambdas, and passes
 * them to ScreenScaffold.render with the palette background colour. The first child, a
 * StopwatchContentLambda, gets the colour scheme, activity, list state, context, stopwatch state,
 * launcher and pending state. The second, a ListScaffoldContent, gets the dialog, sort, filter,
 * label, extra and flag states, the view model, the dialog controller and the onResult launcher.
 * Context, activity, pending state and stopwatch state go to both children, so both share those
 * holders.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import spacing.SpacerLayout;
import spacing.SpacerSpec;

import material.ScreenScaffold;

import app.theme.CustomColorScheme;
import app.viewmodel.DialogController;
import app.viewmodel.StopwatchTimerViewModel;

import composables.ComposableLambdaFactory;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.StopwatchAndTimerListActivity;

import f.i_2;

import modifiers.FillModifierFactory;
import modifiers.ModifierChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import graphics.ColorPalette;

public final class StopwatchListContent implements Function2 {

    /**
     * A StopwatchTimerViewModel passed only to ListScaffoldContent.
     */
    public final StopwatchTimerViewModel onItemClick;
    public final androidx.compose.runtime.X_2 labelState;
    public final DialogController onDismiss;
    public final androidx.compose.runtime.X_2 dialogState;
    /**
     * A second launcher, distinct from launcher: this one reaches ListScaffoldContent, while
     * launcher reaches StopwatchContentLambda.
     */
    public final i_2 onResult;
    public final androidx.compose.runtime.X_2 pendingState;
    public final androidx.compose.runtime.X_2 stopwatchState;
    public final i_2 launcher;
    public final Context context;
    public final StopwatchAndTimerListActivity activity;
    /**
     * The colour scheme, given only to StopwatchContentLambda.
     */
    public final CustomColorScheme viewModel;
    /**
     * Padding values applied to the base modifier in invoke, not forwarded to either child.
     */
    public final PaddingValues scrollState;

    public final androidx.compose.runtime.X_2 timerList;

    public final androidx.compose.runtime.X_2 flagState;

    public final androidx.compose.runtime.X_2 extraState;
    public final androidx.compose.runtime.X_2 sortState;
    public final androidx.compose.runtime.X_2 filterState;

    /**
     * Copied into ListScaffoldContent. Being a plain boolean rather than a state holder, its value
     * is fixed for the life of this lambda instance.
     */
    public final boolean showDialog;


    /**
     * Parameter order differs from field order, and many adjacent parameters share the type X_2,
     * so a swapped argument at a call site would compile silently.
     */
    public StopwatchListContent(PaddingValues scrollState, CustomColorScheme viewModel, StopwatchAndTimerListActivity activity, androidx.compose.runtime.X_2 timerList, Context context, androidx.compose.runtime.X_2 stopwatchState, i_2 launcher, androidx.compose.runtime.X_2 pendingState, androidx.compose.runtime.X_2 dialogState, boolean showDialog, androidx.compose.runtime.X_2 sortState, androidx.compose.runtime.X_2 filterState, StopwatchTimerViewModel onItemClick, i_2 onResult, androidx.compose.runtime.X_2 labelState, androidx.compose.runtime.X_2 extraState, androidx.compose.runtime.X_2 flagState, DialogController onDismiss) {
        this.onItemClick = onItemClick;
        this.labelState = labelState;
        this.onDismiss = onDismiss;
        this.dialogState = dialogState;
        this.onResult = onResult;
        this.pendingState = pendingState;
        this.stopwatchState = stopwatchState;
        this.launcher = launcher;
        this.context = context;
        this.activity = activity;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.timerList = timerList;
        this.flagState = flagState;
        this.extraState = extraState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.showDialog = showDialog;

    }

    @Override
    public final Object invoke(Object composerInput, Object changedFlags) {
        androidx.compose.runtime.k composer = (androidx.compose.runtime.k) composerInput;
        androidx.compose.runtime.o_2 impl;
        int flags = ((Number) changedFlags).intValue();
        // Compose only when the inputs changed or the composer cannot skip.
        if ((flags & 3) != 2 || !(impl = (androidx.compose.runtime.o_2) composer).B()) {

            // The padding values are applied to the empty modifier first, and c_2.c is chained
            // after that result, so the padding sits before it in the chain.
            ModifierChain modifier =
                    androidx.compose.foundation.layout.a_2.i(FillModifierFactory.empty,
                            scrollState).then(androidx.compose.foundation.layout.c_2.c);
            SpacerSpec spacer = SpacerLayout.create( 0);

            long backgroundColor = ColorPalette.background;
            StopwatchAndTimerListActivity stateArg0 = activity;
            androidx.compose.runtime.X_2 stateArg1 = timerList;
            i_2 launcherArg = launcher;
            androidx.compose.runtime.X_2 pendingStateArg = pendingState;
            CustomColorScheme viewModelArg = viewModel;
            Context contextArg = context;
            androidx.compose.runtime.X_2 stopwatchStateArg = stopwatchState;
            // Each child lambda is created with its own constant key, 1372934946 here and
            // -1706613321 for the second, alongside the composer.
            b0.d_2 content = ComposableLambdaFactory.create(1372934946, new StopwatchContentLambda(viewModelArg, stateArg0, stateArg1, contextArg, stopwatchStateArg, launcherArg, pendingStateArg), composer);


            StopwatchTimerViewModel onItemClickArg = onItemClick;
            androidx.compose.runtime.X_2 labelStateArg = labelState;
            DialogController onDismissArg = onDismiss;
            androidx.compose.runtime.X_2 dialogStateArg = dialogState;
            boolean showDialogArg = showDialog;
            androidx.compose.runtime.X_2 sortStateArg = sortState;
            androidx.compose.runtime.X_2 filterStateArg = filterState;
            Context contextArg0 = context;
            i_2 launcherArg0 = onResult;
            androidx.compose.runtime.X_2 pendingStateArg0 = pendingState;
            androidx.compose.runtime.X_2 extraStateArg = extraState;
            androidx.compose.runtime.X_2 stopwatchStateArg0 = stopwatchState;
            androidx.compose.runtime.X_2 flagStateArg = flagState;
            // Receives onResult as its launcher rather than launcher, plus the pending and
            // stopwatch states that the first child also holds.
            b0.d_2 floatingActionButton = ComposableLambdaFactory.create(-1706613321, new ListScaffoldContent(dialogStateArg, showDialogArg, sortStateArg, filterStateArg, contextArg0, onItemClickArg, stateArg0, launcherArg0, pendingStateArg0, labelStateArg, extraStateArg, stopwatchStateArg0, flagStateArg, onDismissArg), composer);

            // content goes in the second argument and floatingActionButton in the tenth, with
            // null, 0 and 0L filling the positions between. The spacer goes in the ninth argument,
            // and the two trailing ints are passed as given.
            ScreenScaffold.render(modifier, content, null, null, null, 0, backgroundColor, 0L, spacer, floatingActionButton, composer, 806879280,
                    188);


        } else {
            // Reached only when the low two flag bits are 2 and B() returns true; no modifier,
            // spacer or child lambda is built on this pass.
            impl.R();
        }
        return Unit.INSTANCE;
    }


}
