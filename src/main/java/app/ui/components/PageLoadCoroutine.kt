package app.ui.components

import x.g0_2

/**
 * Does nothing when animate is true.
 */
suspend fun PageLoadCoroutine(
    animate: Boolean,
    pagerState: v3.c_2,
    initialIndex: Int,
    computeIndex: (Int) -> Int?,
    listState: F.B_2
) {
    if (!animate) {
        val currentItem = pagerState.e()
        var id = if (currentItem != null) currentItem.a() else null
        val tPos = pagerState.e()
        // Move on to the next item unless the current one sits exactly at the start
        if (tPos == null || tPos.a.k != 0) {
            // Advances to the next item whenever the first item is offset or its position is
            // unknown.
            if (id != null) id += 1
        }
        // With no current item, initialIndex is used. The list scrolls only when computeIndex
        // returns a non-null index that differs from it.
        val idSafe = id ?: initialIndex
        val target = computeIndex(idSafe)
        if (target != null && target != idSafe) {
            listState.a(g0_2.Default, F.w_2(listState, target, null))
        }
    }
}
