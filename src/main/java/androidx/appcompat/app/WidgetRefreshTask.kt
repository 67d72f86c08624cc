package androidx.appcompat.app

import android.content.Context
import app.tasks.DelayedTask

/** The widget refresh task that the activities and the boot refresh post. */
class WidgetRefreshTask(context: Context, kind: Int) : DelayedTask(context, kind)
