/*
 * Checks that Robolectric starts the app with MyApplication from the manifest and that its startup
 * has set isInitialized.
 */
package com.briletia.timer.multiple.alarm.stopwatch

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertTrue(MyApplication.isInitialized)
    }
}
