/*
 * Draws one card of settings rows, chosen by kind. Kind 0 shows a usage-tips row, plus an
 * add-widget row when the widget prompt helper allows it on API 26 or later. Any other kind shows
 * a remove-ads row whose description comes from preferenceManager. Every row's click handler is a
 * PurchaseOptionAction kept in a composer slot. It is rebuilt only when g reports that settings
 * changed or the slot is still empty, so recompositions reuse the same handler. Each row passes
 * its own selector value (0, 1 or 5) to the action.
 */
package app.settings

import android.content.Context
import android.os.Build
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.stopwatch.helpers.preferenceManager
import app.stopwatch.helpers.shouldShowWidgetPrompt
import com.briletia.timer.multiple.alarm.stopwatch.R

class SettingsItemsCardContent : Function3<D.x_2, Composer, Int, Unit> {
    /**
     * Fixed by which constructor is used; invoke branches on it.
     */
    val kind: Int
    val context: Context
    val settings: LayoutCallback

    /**
     * Context first gives kind 1, the remove-ads row.
     */
    constructor(context: Context, settings: LayoutCallback) {
        kind = 1
        this.context = context
        this.settings = settings
    }

    /**
     * Settings first gives kind 0, the usage-tips rows.
     */
    constructor(settings: LayoutCallback, context: Context) {
        kind = 0
        this.settings = settings
        this.context = context
    }

    override fun invoke(
        scope: D.x_2,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Rows are emitted unless (changed and 0x11) equals 16 and B() returns true. In
                // that case R() runs instead. For example, changed = 0x10 leaves the choice to
                // B(), while changed = 0x11 yields 17 and always emits.
                if (changed and 0x11 != 16 || !(composer as o_2).B()) {
                    val title = o4.l_2.R(R.string.row_usage_tips, composer)
                    val description = o4.l_2.R(R.string.row_usage_tips_description, composer)
                    val composerImpl = composer as o_2
                    composerImpl.W(5004770)
                    val settingsChanged = composerImpl.g(settings)
                    // L() returns the stored slot value. A new PurchaseOptionAction(settings, 0)
                    // is created and stored with h0 only when settings changed or the slot holds
                    // Composer.Empty.
                    var remembered = composerImpl.L()
                    val empty = Composer.Empty
                    if (settingsChanged || remembered === empty) {
                        remembered = PurchaseOptionAction(settings, 0)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.p(false)
                    SettingsTextItem(null, false, title, description, onClick, null, composerImpl, 0, 71)

                    // The extra item is only offered when the helper allows it on API 26 and above
                    if (shouldShowWidgetPrompt(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val extraTitle = o4.l_2.R(R.string.settings_add_widget, composerImpl)
                        composerImpl.W(5004770)
                        val extraSettingsChanged = composerImpl.g(settings)
                        var extraRemembered = composerImpl.L()
                        if (extraSettingsChanged || extraRemembered === empty) {
                            // Same caching, but selector 1, so the two rows trigger different
                            // actions on the same settings object.
                            extraRemembered = PurchaseOptionAction(settings, 1)
                            composerImpl.h0(extraRemembered)
                        }
                        val onExtraClick = extraRemembered as Function0<Unit>
                        composerImpl.p(false)
                        SettingsTextItem(null, false, extraTitle, null, onExtraClick, null, composerImpl, 0, 87)
                    }
                } else {
                    (composer as o_2).R()
                }
            }
            else -> {
                if (changed and 0x11 != 16 || !(composer as o_2).B()) {
                    val title = o4.l_2.R(R.string.remove_ads, composer)
                    // The description is fetched on every pass, not cached, so it follows the
                    // current preference state.
                    val description = preferenceManager.getDescription(context)
                    val composerImpl = composer as o_2
                    composerImpl.W(5004770)
                    val settingsChanged = composerImpl.g(settings)
                    var remembered = composerImpl.L()
                    if (settingsChanged || remembered === Composer.Empty) {
                        // Selector 5 distinguishes the remove-ads action from the tips and widget
                        // actions.
                        remembered = PurchaseOptionAction(settings, 5)
                        composerImpl.h0(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.p(false)
                    SettingsTextItem(null, false, title, description, onClick, null, composerImpl, 0, 71)
                } else {
                    (composer as o_2).R()
                }
            }
        }
    }
}
