package com.android.billingclient.api

import android.content.Context
import androidx.compose.foundation.BrushColors
import androidx.compose.ui.graphics.Color
import app.stopwatch2.ConsentManager

/**
 * An app class under a billing-library short name: a g_2(kind) object is the lock that its owner
 * synchronises on (KeyedLock, SavedStateRestarter, IntentBuilder) and, for ConsentManager, the
 * factory of its one instance; gradientBrush(colors) makes the gradient brush of the main screens.
 */
class g_2(@JvmField val kind: Int) {

    /** The one ConsentManager, made under this lock on first use. */
    fun getInstance(context: Context): ConsentManager =
        ConsentManager.instance ?: synchronized(this) {
            ConsentManager.instance ?: ConsentManager(context.applicationContext).also { ConsentManager.instance = it }
        }

    companion object {
        /** A gradient brush through [colors] (boxed Colors or packed longs). */
        @JvmStatic
        fun gradientBrush(colors: List<*>): BrushColors {
            val packed = colors.map {
                when (it) {
                    is Color -> it.value.toLong()
                    is Long -> it
                    else -> androidx.compose.ui.graphics.UNSPECIFIED
                }
            }
            return object : BrushColors {
                override val colors: List<Long> = packed
            }
        }
    }
}
