package setup

import android.content.Context

/** The app's notification channels; made by app.ui.util.createNotificationChannels. */
fun createNotificationChannels(context: Context) = app.ui.util.createNotificationChannels(context)
