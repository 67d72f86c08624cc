/*
 * Wraps color and itemContent in ItemsContent, boxes it in b0.d_2 and passes that with index to
 * F.g_2.p.
 */
package app.ui.components

class LazyItemsBuilder(
    val index: Int,
    val color: Long,
    val itemContent: b0.d_2
) : (F.g_2) -> Unit {
    override fun invoke(slotScope: F.g_2) {
        val contentLambda = ItemsContent(color, itemContent)
        val composableLambda = b0.d_2(-1552251560, contentLambda, true)
        F.g_2.p(slotScope, index, composableLambda)
    }
}
