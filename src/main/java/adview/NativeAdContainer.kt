package adview

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier

/** The frame of a native ad: its views (headline, body, call to action) one under the other. */
fun NativeAdContainer(modifier: Modifier?, content: () -> Unit) {
    Column(modifier = modifier ?: Modifier) { content() }
}
