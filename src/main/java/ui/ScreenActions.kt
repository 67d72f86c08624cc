package ui

import android.content.Context
import android.content.Intent

/** Back on a screen (kind 21): closes it. */
class DismissAction(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() = onDismissRequest()
}

/** A tap that does nothing (kind 5): keeps taps from reaching what lies below. */
class EmptyClick(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** Back on the settings screen (kind 1): closes it and tells the list its data may have changed ("Data Updated"). */
class DismissAndNotify(@JvmField val kind: Int, @JvmField val onDismissRequest: () -> Unit, @JvmField val context: Context) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
        context.sendBroadcast(Intent("Data Updated").setPackage(context.packageName))
    }
}
