package androidx.appcompat.app

import android.content.Context
import app.tasks.DelayedTask

/** The widget refresh task under the short name the activities and the boot refresh post. */
class q(context: Context, kind: Int) : DelayedTask(context, kind)
