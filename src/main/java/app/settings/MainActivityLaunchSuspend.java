/*
 * Coroutine body that hands the MainActivity to LikeUsViewModel.attach. create() binds a fresh
 * copy to the given continuation. invoke() builds that copy, runs its invokeSuspend at once and
 * returns Unit. invokeSuspend first rethrows any failure carried in its input.
 */
package app.settings;

import app.viewmodel.LikeUsViewModel;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainActivityLaunchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LikeUsViewModel viewModel;
    public final MainActivity activity;

    public MainActivityLaunchSuspend(LikeUsViewModel viewModel, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MainActivityLaunchSuspend(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast to CoroutineScope, but create ignores its first argument and reuses
        // the captured view model and activity.
        MainActivityLaunchSuspend lambda = (MainActivityLaunchSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the result holds a failure, attach is never reached.
        ResultKt.throwOnFailure(value);
        this.viewModel.attach(this.activity);
        return Unit.INSTANCE;
    }
}
