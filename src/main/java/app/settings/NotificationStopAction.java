/*
 * Wraps a callback so that it first runs the given action and then does follow-up work chosen by
 * kind. Kind 0 calls AppUtilsKt.lapStore.persistAsync with the context; every other kind calls
 * StringResources.refresh with the context. All paths return Unit.INSTANCE.
 */
package app.settings;

import android.content.Context;

import app.stopwatch.helpers.AppUtilsKt;
import app.ui2.StringResources;

import com.briletia.timer.multiple.alarm.stopwatch.service.NotificationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationStopAction implements Function0 {
    public final Context context;
    public final Function0 action;

    public final int kind;

    /**
     * Parameter order is kind, action, context, which differs from the field order.
     */
    public NotificationStopAction(int kind, Function0 action, Context context) {
        this.kind = kind;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context ctx = context;
        Function0 function = action;
        switch (kind) {
            case 0:
                // The action runs before persistAsync is started, so whatever it changes is
                // already in place when the save begins.
                function.invoke();
                AppUtilsKt.lapStore.persistAsync(ctx);
                return unit;
            case 1:
                function.invoke();
                Context appCtx = NotificationService.appContext;
                StringResources.refresh(ctx);
                return unit;
            default:
                // The default repeats the steps of kind 1, so any kind other than 0 refreshes the
                // strings after the action.
                function.invoke();
                Context appCtx0 = NotificationService.appContext;
                StringResources.refresh(ctx);
                return unit;


        }


    }


}
