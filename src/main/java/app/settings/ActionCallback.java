/*
 * Zero-argument callback whose kind, fixed at construction, picks one of four actions and decides
 * how the two stored objects are cast; each branch returns Unit. Kind 0 opens a store page for the
 * app, kind 1 sets a state to false and closes the main activity, kind 2 starts the add-or-edit
 * timer screen, and any other kind passes a value read from second to the function held in first.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.G0;
import androidx.compose.runtime.X_2;

import app.stopwatch.helpers.AppUtilsKt;

import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.AddOrEditTimerActivity;
import com.briletia.timer.multiple.alarm.stopwatch.ui.activities.MainActivity;

import f.i_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.first;
                Context context = (Context) this.second;
                try {
                    // The URL is built from the context's package name. Any exception from
                    // building or starting the view intent is printed and swallowed, so the
                    // callback still returns Unit.
                    Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            case 1:
                ((X_2) this.first).setValue(Boolean.FALSE);
                ((MainActivity) this.second).finish();
                return Unit.INSTANCE;
            case 2:
                // The static flag is set before the intent is handed to first's a(), so it is
                // already true by the time that call runs.
                AppUtilsKt.isAddingTimer = true;
                Intent intent2 = new Intent((Context) this.second, (Class<?>) AddOrEditTimerActivity.class);
                ((i_2) this.first).a(intent2);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here. For example, kind 3 reads j() from
                // second and forwards the resulting Integer to the Function1 in first.
                Integer num = ((G0) this.second).j();
                ((Function1) this.first).invoke(num);
                return Unit.INSTANCE;
        }
    }
}
