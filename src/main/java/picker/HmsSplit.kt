package picker

import androidx.compose.foundation.lazy.LazyListState

/** The scroll states of the hour, minute and second wheels of a time picker. */
typealias HmsSplit = app.stopwatch.helpers.HmsSplit<LazyListState>
