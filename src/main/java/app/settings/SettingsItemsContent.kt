/*
 * Draws the settings list as a Compose content lambda. Rows appear in call order: three switches
 * bound to the passed state holders, then tappable text items. Each text item forwards its click
 * to the view model. The language row's subtitle is read from stored preferences each time the
 * content runs.
 */
package app.settings

import android.content.Context
import app.stopwatch.helpers.AppPrefs
import com.briletia.timer.multiple.alarm.stopwatch.R

class SettingsItemsContent(
    private val toggleState: androidx.compose.runtime.X_2<Boolean>,
    private val onToggle: (Boolean) -> Unit,
    private val secondToggleState: androidx.compose.runtime.X_2<Boolean>,
    private val thirdToggleState: androidx.compose.runtime.X_2<Boolean>,
    private val viewModel: Function1<*, *>,
    private val context: Context,
    private val kind: Int
) : Function3<D.x_2, androidx.compose.runtime.k, Int, Unit> {

    override fun invoke(
        scope: D.x_2,
        composer: androidx.compose.runtime.k,
        changed: Int
    ) {
        // Content is skippable only when bit 16 of changed is set and bit 1 is clear. For example,
        // changed 16 gives 16, which is skippable, while 17 gives 17, which is not.
        val skippable = (changed and 17) == 16

        // Skips the items when the composer reports that nothing changed.
        if (!skippable || !(composer as androidx.compose.runtime.o_2).B()) {

            // Alarms
            SettingsSwitchRow(
                title = o4.l_2.R(R.string.str_alarm, composer),
                subtitle = o4.l_2.R(R.string.str_snooze_alarm_for_10_mins, composer),
                checked = toggleState.value,
                onCheckedChange = onToggle,
                composer = composer,
                changed = 0
            )

            // Writes the new value straight into its state holder, so no separate toggle callback
            // is needed. Unlike the alarm row, it has no subtitle.
            SettingsSwitchRow(
                title = o4.l_2.R(R.string.str_keep_screen_on, composer),
                checked = secondToggleState.value,
                onCheckedChange = { secondToggleState.value = it },
                composer = composer,
                changed = 0
            )

            // Writes straight into the third state holder, the same way as the screen row.
            SettingsSwitchRow(
                title = o4.l_2.R(R.string.str_use_24_hour_format, composer),
                subtitle = o4.l_2.R(R.string.str_uses_a_24_hr_clock, composer),
                checked = thirdToggleState.value,
                onCheckedChange = { thirdToggleState.value = it },
                composer = composer,
                changed = 0
            )

            // An unchecked cast. It throws ClassCastException if the passed function is not a
            // SettingsViewModel.
            val settingsViewModel = viewModel as SettingsViewModel
            // The click only calls the view model. The disclaimer handling lives there.
            SettingsTextItem(
                title = o4.l_2.R(R.string.str_disable_ads_or_purchase, composer),
                subtitle = o4.l_2.R(R.string.str_remove_ads_from_the_app, composer),
                onClick = { settingsViewModel.onDisclaimerClicked() },
                composer = composer,
                changed = 0
            )

            SettingsTextItem(
                title = o4.l_2.R(R.string.app_color, composer),
                onClick = { settingsViewModel.onAppColorClicked() },
                composer = composer,
                changed = 0
            )

            // Preferences are initialised on every run before reading, because the following line
            // asserts they are non-null and throws otherwise.
            val preferenceManager = AppPrefs.preferenceManager
            preferenceManager.initPreferences(context)
            // The default applies only when the key is missing. A stored null is replaced again
            // below.
            val languageName = preferenceManager.preferences!!.getString("SelectedLanguageName", "Eng-English")
            // Newlines in the stored name become hyphens, so "Fr\nFrench" shows as "Fr-French".
            SettingsTextItem(

                title = o4.l_2.R(R.string.language, composer),
                subtitle = (languageName ?: "Eng-English").replace("\n", "-"),
                onClick = { settingsViewModel.onLanguageClicked() },
                composer = composer,
                changed = 0
            )

            // Like the other text items, it holds no logic beyond calling its view model method.
            SettingsTextItem(
                title = o4.l_2.R(R.string.privacy_policy, composer),
                subtitle = o4.l_2.R(R.string.privacy_policy_label, composer),
                onClick = { settingsViewModel.onPrivacyPolicyClicked() },
                composer = composer,
                changed = 0
            )

            SettingsTextItem(
                title = o4.l_2.R(R.string.help_and_support, composer),
                subtitle = o4.l_2.R(R.string.contact_us, composer),
                onClick = { settingsViewModel.onHelprClicked() },
                composer = composer,
                changed = 0
            )

            SettingsTextItem(
                title = o4.l_2.R(R.string.rate_us, composer),
                onClick = { settingsViewModel.onRateUsClicked() },
                composer = composer,
                changed = 0
            )

            // The last row. After it, nothing else is emitted in this branch.
            SettingsTextItem(
                title = o4.l_2.R(R.string.more_apps, composer),
                onClick = { settingsViewModel.onMoreAppClicked() },
                composer = composer,
                changed = 0
            )
        } else {
            (composer as androidx.compose.runtime.o_2).R()
        }
    }
}
