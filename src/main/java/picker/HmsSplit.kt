package picker

import androidx.compose.foundation.lazy.LazyListState

/** The scroll states of the hour, minute and second wheels of a time picker. */
data class HmsSplit(val hours: LazyListState, val minutes: LazyListState, val seconds: LazyListState)
