@file:JvmMultifileClass
@file:JvmName("AppUiKt")

package app.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier

/*
 * Compose's fillMaxWidth as the compiled app calls it through its AppUiKt facade (app/settings'
 * TextLabel and ComposeDialogLambda): it hands on to the Compose stand-in's size modifier.
 */

/** [modifier] filling [fraction] of the available width. */
public fun fillMaxWidth(modifier: Modifier, fraction: Float): f0.p_2 = c_2.e(modifier, fraction)

/** The same as [fillMaxWidth], under the second name its callers use. */
public fun fillWidth(modifier: Modifier, fraction: Float): f0.p_2 = c_2.e(modifier, fraction)
