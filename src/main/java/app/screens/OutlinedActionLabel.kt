/*
 * Passes the label_no string to CommonUi.styledText with the outlinedButtonText colour from the
 * theme and a size chosen by emphasized. SettingsScreen2 uses it as the content of its second
 * button.
 */
package app.screens

import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import com.briletia.timer.multiple.alarm.stopwatch.R
import components.CommonUi
import theme.AppColors

class OutlinedActionLabel(val item: AppColors, val emphasized: Boolean) : (D.c0_2, k, Int) -> Unit {

    override operator fun invoke(buttonScope: D.c0_2, buttonComposer: k, flags: Int) {
        if ((flags and 0x11) != 16 || !(buttonComposer as o_2).B()) {
            val labelText = o4.l_2.R(R.string.label_no, buttonComposer)
            val labelColor = item.outlinedButtonText
            // emphasized true gives 25 and false gives 18. SettingsScreen2 passes largeText here,
            // so the same flag also picks 25 or 22 for its header.
            val fontWeight = B2.x_2.L(if (emphasized) 25 else 18)
            val modifier = B2.x_2.L(10)
            CommonUi.styledText(
                null,
                labelText,
                labelColor,
                fontWeight,
                modifier,
                null,
                null,
                0L,
                null,
                0L,
                0,
                0,
                0,
                null,
                buttonComposer,
                24576,
                0,
                65505
            )
        } else {
            buttonComposer.R()
        }
    }
}
