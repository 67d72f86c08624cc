/*
 * Lifecycle observer that connects one result key of ResultRegistry to its callback and contract.
 * On start it registers a restorer and delivers any result that arrived while the owner was away.
 * On stop it unregisters the restorer, and on destroy it asks the registry to release the key.
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.result.contract.ResultContract;
import app.stopwatch.ui.StopwatchComposeUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventObserver {

    public final ResultRegistry registry;

    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle.Event start = Lifecycle.Event.ON_START;

        ResultRegistry registry = this.registry;

        String key = this.key;
        if (start.equals(event)) {
            Map restorers = registry.restorers;
            ResultCallback callback = this.callback;
            ResultContract contract = this.contract;

            // The restorer is stored under the key before either delivery below runs.
            restorers.put(key, new SavedStateRestorer(contract, callback));
            // Handle any pending results
            LinkedHashMap pendingResults = registry.pendingResults;
            if (pendingResults.containsKey(key)) {
                Object parsedResult = pendingResults.get(key);
                // The result is removed before delivery, so each stored result reaches the
                // callback only once. It is passed on as stored, without parseResult.
                pendingResults.remove(key);
                callback.deliver(parsedResult);
            }
            // Handle any results saved in the state bundle
            Bundle savedState = registry.savedState;
            ActivityResult activityResult = (ActivityResult) StopwatchComposeUtils.getParcelableResult(savedState, key);
            if (activityResult != null) {
                // Bundle results, by contrast, are raw ActivityResult values and go through
                // contract.parseResult with their code and data. Removing the key first keeps a
                // later start from delivering them again.
                savedState.remove(key);
                callback.deliver(contract.parseResult(activityResult.getResultCode(), activityResult.getData()));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Stopping only drops the restorer; the key itself is released on ON_DESTROY.
            registry.restorers.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.release(key);
        }
    }
}
