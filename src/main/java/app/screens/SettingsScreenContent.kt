/*
 * Builds the settings screen body in a full-size Column inset by the scaffold's paddingValues,
 * stacked top to bottom as an optional ad header, a scrolling list and an optional bottom box. The
 * header needs the permission granted, loading finished and the saved launch count at or above the
 * rate-us threshold. The middle column takes the remaining height and lists eleven guide rows in
 * resource order. The bottom box needs showPrompt as well as the same permission and loading
 * gates, and within it showManageDataDialog chooses between showing the revoke-permission prompt
 * and clearing dialogController's visibility flag. The MutableState parameters are read during
 * composition, so changing any of them recomposes this layout.
 */
package app.screens

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdObject
import app.prompts.showRevokePermissionDialog
import app.stopwatch.helpers.AppPrefs
import app.theme.CustomColorScheme
import app.ui2.AppUi
import app.viewmodel.DialogController
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * Scaffold content of the settings screen: an optional ad header, the scrollable
 * list of settings entries and an optional bottom box.
 */
@Composable
fun SettingsScreenContent(
    permissionGranted: Boolean,
    activity: Activity,
    context: Context,
    settings: CustomColorScheme,
    isLoading: MutableState<Boolean>,
    showPrompt: MutableState<Boolean>,
    showManageDataDialog: MutableState<Boolean>,
    dialogController: DialogController,
    paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both gates are checked before the launch counts are read, so AppPrefs is only queried
        // once permission is granted and loading is over.
        if (permissionGranted && !isLoading.value) {
            // The ad header is shown only once the launch count has reached the rate-us threshold.
            if (AppPrefs.getLaunchCount(activity) >= AppPrefs.getRateUsLaunchCount(activity)) {
                // The ad is requested with a null first argument, followed by the context and
                // activity.
                AdObject.showNativeAd(null, context, activity)
                // The 2 dp divider uses the scheme's divider colour and appears only together with
                // the ad.
                HorizontalDivider(Modifier.fillMaxWidth(), 2.dp, settings.divider)
            }
        }

        // weight(1f) gives this column only the height left after the header and the bottom box,
        // which keeps those two at their own size and bounds the scroll area so only the list
        // scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 15 dp gap sits between the header, or the screen top when there is no header, and
            // the first row.
            Spacer(Modifier.height(15.dp))
            // Each row gets a title and description pair with the same index, null for the next
            // two arguments and 0f for the last two; rows appear in numeric order from 1 to 11.
            AppUi.titledRow(stringResource(R.string.guide_title_1), stringResource(R.string.guide_description_1), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_2), stringResource(R.string.guide_description_2), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_3), stringResource(R.string.guide_description_3), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_4), stringResource(R.string.guide_description_4), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_5), stringResource(R.string.guide_description_5), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_6), stringResource(R.string.guide_description_6), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_7), stringResource(R.string.guide_description_7), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_8), stringResource(R.string.guide_description_8), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_9), stringResource(R.string.guide_description_9), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_10), stringResource(R.string.guide_description_10), null, null, 0f, 0f)
            AppUi.titledRow(stringResource(R.string.guide_title_11), stringResource(R.string.guide_description_11), null, null, 0f, 0f)
        }

        // Loading is checked here too, so the box disappears while data loads even if showPrompt
        // stays true.
        if (showPrompt.value && !isLoading.value && permissionGranted) {
            // The box height comes from the banner_height dimension resource, so the list above
            // shrinks by that amount whenever the box is shown.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.banner_height)),
                contentAlignment = Alignment.Center
            ) {
                // The revoke-permission prompt is composed only while the manage-data dialog is
                // closed; otherwise the controller's dialogVisible flag is set to false.
                if (!showManageDataDialog.value) {
                    showRevokePermissionDialog(null, context, activity)
                } else {
                    dialogController.dialogVisible.value = false
                }
            }
        }
    }
}
