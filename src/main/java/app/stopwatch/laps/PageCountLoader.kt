package app.stopwatch.laps

import F.B_2
import androidx.compose.runtime.X_2

// Hands the current list size to the state when the list isn't empty
suspend fun PageCountLoader(pagesSource: X_2<Any?>, pager: B_2) {
    // A null or non-list value throws here.
    val pages : MutableList<Any> = pagesSource.value as MutableList<Any>
    // If the list is empty, pager is left untouched, so any earlier count stays.
    if (pages.isNotEmpty()) {
        pager.i(pages.size)
    }
}
