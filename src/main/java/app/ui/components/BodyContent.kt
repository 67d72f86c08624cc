package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** ItemCard's body: the body text, then the footer (terms and conditions) under it. */
@Composable
internal fun BodyContent(body: @Composable () -> Unit, termsAndConditions: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        body()
        termsAndConditions()
    }
}
