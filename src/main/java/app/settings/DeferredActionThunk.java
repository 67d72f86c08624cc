/*
 * Click callback that forwards a Context, an i_2 listener and a StopwatchTimerViewModel to one of
 * two AppUiKt handlers, chosen by kind. Kinds 1, 3, 5, 6, 7 and 10 call onAddClick. Kinds 2, 4, 8
 * and 9, and every other value including 0 and negatives, call onStopwatchListClick. Two
 * constructors accept the handler and the context in either order but store them the same way.
 */
package app.settings;

import android.content.Context;

import app.ui2.AppUiKt;
import app.viewmodel.StopwatchTimerViewModel;
import kotlin.jvm.functions.Function0;
import f.i_2;
import kotlin.Unit;

public final class DeferredActionThunk implements Function0 {
    public final int kind;

    public final Context context;
    public final StopwatchTimerViewModel handler;
    public final i_2 listener;

    /**
     * Handler-first overload. Its field assignments match the context-first overload below, so
     * callers can use either.
     */
    public DeferredActionThunk(StopwatchTimerViewModel handler, Context ctx, i_2 listener, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.context = ctx;
        this.listener = listener;
    }

    public DeferredActionThunk(Context ctx, StopwatchTimerViewModel handler, i_2 listener, int kind) {
        this.kind = kind;
        this.context = ctx;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Every path assigns Unit.INSTANCE before leaving the switch, so the return value is
        // always Unit.
        Object unit;
        switch (this.kind) {
            // Writing default first does not change the mapping, because Java still matches every
            // case label before falling back. For example, kind 11 reaches onStopwatchListClick.
            default:
                AppUiKt.onStopwatchListClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 1:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 2:
                AppUiKt.onStopwatchListClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 3:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 4:
                AppUiKt.onStopwatchListClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 5:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 6:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 7:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 8:
                AppUiKt.onStopwatchListClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 9:
                AppUiKt.onStopwatchListClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
            case 10:
                AppUiKt.onAddClick(this.context, this.listener, this.handler);
                unit = Unit.INSTANCE;
                break;
        }

        return unit;
    }
}
