package app.prompts

import android.app.Activity
import android.content.Context
import androidx.compose.ui.Modifier
import app.ui.components.BannerAd

/** The banner box at the foot of the help page (app.screens.SettingsScreenContent): the screen's banner ad. */
fun showRevokePermissionDialog(modifier: Modifier?, context: Context, activity: Activity) = BannerAd(modifier, context, activity)
