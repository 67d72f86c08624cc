package app.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** One row of a wheel picker: the item at the index, centred. */
class PickerItemContent(private val items: List<String>, private val kind: Int) :
    Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        Text(items[index], Modifier.fillMaxWidth().padding(vertical = 6f), textAlign = TextAlign.Center)
    }
}
