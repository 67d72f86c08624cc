/*
 * Lays out a promotional card in which a Box stacks a rounded Surface and an icon Image, both
 * aligned to the top centre, so the Image, composed last, is drawn over the Surface's top edge.
 * The Surface is pushed down by top padding, and its Column by a larger top padding, which leaves
 * room under the overlapping icon before the title, the message and the button row. isTablet
 * scales those offsets and the icon size together. appData supplies the icon and its description,
 * cancel calls onDismiss directly, and the confirm button hands context, appData and onDismiss to
 * openPromotedApp.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.LocalAppData
import app.links.openPromotedApp
import app.theme.CustomColorScheme
import com.briletia.timer.multiple.alarm.stopwatch.R

/**
 * Card showing a promoted app: the app icon overlaps the top edge of the surface,
 * which holds a title, a description and two action buttons.
 */
@Composable
fun SettingsContentLambda(
    isTablet: Boolean,
    colors: CustomColorScheme,
    appData: LocalAppData,
    onDismiss: () -> Unit,
    context: Context
) {
    // Top-centre alignment starts both children at the Box's top, so the Image overlaps the
    // Surface by exactly the Surface's top padding.
    Box(contentAlignment = Alignment.TopCenter) {
        // On a phone the Surface begins 40 dp down and the icon is 80 dp tall, so the lower 40 dp
        // of the icon covers the card's edge; on a tablet it is 50 of 100 dp, which is half the
        // icon in both cases.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isTablet) 50.dp else 40.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(28.dp),
            color = colors.surface
        ) {
            // Content starts at 40 + 55 = 95 dp from the Box top on a phone, 15 dp below the 80 dp
            // icon; on a tablet it starts at 50 + 65 = 115 dp, again 15 dp below the 100 dp icon.
            Column(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = if (isTablet) 65.dp else 55.dp,
                        end = 12.dp,
                        bottom = 12.dp
                    )
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With includeFontPadding off, the text is measured without the platform's extra
                // font padding, so the spacing comes only from the paddings set here.
                Text(
                    text = stringResource(R.string.promo_title),
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.font_body)),
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The 15 dp vertical padding separates the message from both the title above and
                // the button row below.
                Text(
                    text = stringResource(R.string.promo_message),
                    modifier = Modifier.padding(vertical = 15.dp),
                    color = colors.secondaryText,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.font_text)),
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // Each button has weight 1f, so together they take all the width left after the 10
                // dp spacer and split it equally.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A transparent container with a 1 dp grey border gives this button an
                    // outlined look next to the filled confirm button.
                    Button(
                        onClick = onDismiss,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent,
                            contentColor = Color.Black,
                            disabledContainerColor = Color.Black,
                            disabledContentColor = Color.Black
                        ),
                        border = BorderStroke(1.dp, Color(0xFFC0C0C0)),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        // The label comes from the platform's own string resources rather than the
                        // app's.
                        Text(stringResource(android.R.string.cancel))
                    }
                    Spacer(Modifier.width(10.dp))
                    // onDismiss is passed along rather than called here, so closing the card on
                    // confirm is left to openPromotedApp.
                    Button(
                        onClick = { openPromotedApp(context, appData, onDismiss) },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = CircleShape,
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF03875F)),
                        contentPadding = PaddingValues(1.dp)
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
        // The icon size is tied to the same isTablet flag as the paddings above; changing one
        // without the others shifts the overlap.
        Image(
            painter = painterResource(appData.iconRes),
            contentDescription = appData.name,
            modifier = Modifier.size(if (isTablet) 100.dp else 80.dp)
        )
    }
}
