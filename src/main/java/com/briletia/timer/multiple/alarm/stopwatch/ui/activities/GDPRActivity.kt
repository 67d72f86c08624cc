/*
 * Shows the GDPR consent composable. It also opens a billing connection so product details are
 * queried once setup finishes, and marks the launch flow as active.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.briletia.timer.multiple.alarm.stopwatch.MyApplication
import app.settings.GdprComposable
import mappers.ListMapper
import app.stopwatch.StopwatchScreenUtils
import app.ui.util.BillingManager

class GDPRActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StopwatchScreenUtils.setSystemBarsColors(window)
        setContent {
            GdprComposable(this, 1).invoke(currentComposer, 0)
        }
        val billingManager = BillingManager(applicationContext, ListMapper(7))
        billingManager.billingClient.startConnection(
            object : BillingClientStateListener {
                // Product details are queried whatever the result code of the setup is.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    billingManager.queryProductDetails()
                }

                // A dropped connection is ignored; the code does not retry.
                override fun onBillingServiceDisconnected() {
                }
            },
        )
        MyApplication.isLaunchFlowActive = true
    }
}
