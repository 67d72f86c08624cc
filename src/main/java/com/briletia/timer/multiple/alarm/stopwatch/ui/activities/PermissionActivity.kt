/*
 * Shows a Compose permission screen. The screen's type comes from the launching intent's
 * "Permission Type" extra and defaults to notification when the intent has no extras.
 */
package com.briletia.timer.multiple.alarm.stopwatch.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import composition.ComposableLambda
import contenthost.ContentSetter
import kotlin.jvm.internal.Ref
import screens.PermissionContent
import utils.PermissionType
import app.stopwatch.StopwatchScreenUtils

class PermissionActivity : AppCompatActivity() {

    /**
     * Called when the Activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        StopwatchScreenUtils.setSystemBarsColors(window)

        // The chosen type sits in a Ref.ObjectRef box, and PermissionContent receives that box
        // rather than a plain value.
        val permissionType = Ref.ObjectRef<PermissionType>()
        permissionType.element = PermissionType.NOTIFICATION

        intent?.extras?.let {
            // Only 2 selects ALARM. A missing key reads as 1, and 1, 3 or any other value gives
            // NOTIFICATION.
            val pType: Int = it.getInt("Permission Type", 1)
            permissionType.element = if (pType == 2) PermissionType.ALARM else PermissionType.NOTIFICATION
        }
        val permissionContent = PermissionContent(this , permissionType , 1)
        ContentSetter.setContent(this, ComposableLambda(-185771017 , permissionContent , true))
    }
}
