package ads

import android.app.Activity
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.stopwatch2.ConsentManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22: the ad privacy options wait for the consent state, show the form and clear the dialog once it closes. */
@RunWith(RobolectricTestRunner::class)
class AdPrivacyOptionsTest {
    @Test
    fun privacyOptionsFormOpensAndTheDialogClearsWhenItCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = ConsentManager.getInstance(activity)
        val dialogShown = mutableStateOf(false)
        manager.showPrivacyOptions(activity, dialogShown, f.i_2(null, null))
        assertTrue(dialogShown.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialogShown.value)
        assertFalse(manager.isFormShown)
    }
}
