package app.settings;

import app.viewmodel.LikeUsViewModel;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity;
import continuation.Continuation2;
import functions.Function2;
import lang.Unit;
import result.ResultUtils;
import scope.CoroutineScope;
import suspend.SuspendLambda;

/**
 * Attaches the view model to the captured activity once per invoke. create builds a new instance
 * sharing the same view model and activity.
 */
public final class MainActivityLaunchSuspend extends SuspendLambda implements Function2 {
    public final LikeUsViewModel viewModel;
    public final MainActivity activity;

    public MainActivityLaunchSuspend(LikeUsViewModel viewModel, MainActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new MainActivityLaunchSuspend(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MainActivityLaunchSuspend lambda = (MainActivityLaunchSuspend) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // attach runs only after the result check returns normally, and the body never suspends,
        // so the Unit from invoke follows a finished call.
        ResultUtils.throwOnFailure(value);
        this.viewModel.attach(this.activity);
        return Unit.INSTANCE;
    }
}
