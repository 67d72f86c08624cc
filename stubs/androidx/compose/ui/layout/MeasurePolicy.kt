/*
 * Stand-in for Compose UI's MeasurePolicy and the node kinds the stand-in renders (see
 * androidx/compose/runtime/Composer.kt for the node API). Nothing here measures.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Alignment

interface MeasurePolicy

/** A node shown as text. color is a packed Color long (0x10 = unspecified), fontSize a packed TextUnit. */
class TextSpec(
    @JvmField val text: CharSequence,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontFamily: Any? = null,
    @JvmField val textAlign: Int = 0,
    @JvmField val maxLines: Int = Int.MAX_VALUE,
    @JvmField val bold: Boolean = false
) : C0.L_2

/** A node shown as an image: a drawable id, a Drawable, a Bitmap or a painter holding one. tint is a packed Color long (0x10 = none). */
class ImageSpec(@JvmField val image: Any?, @JvmField val contentDescription: String?, @JvmField val tint: Long = 16L) : C0.L_2

/** A node whose children show as a scrolling list (lazy lists and grids): columns > 1 makes a grid. */
class ListSpec(@JvmField val vertical: Boolean, @JvmField val columns: Int = 1) : C0.L_2

/** A node shown as an Android view made by factory(context) and updated by update(view). */
class ViewSpec(@JvmField val factory: (android.content.Context) -> android.view.View, @JvmField val update: ((android.view.View) -> Unit)? = null) : C0.L_2

/** A node whose children show in an Android Dialog (Dialog, ModalBottomSheet). */
class DialogSpec(@JvmField val onDismissRequest: (() -> Unit)?, @JvmField val bottomSheet: Boolean = false, @JvmField val dismissOnOutside: Boolean = true) : C0.L_2

/** Column/Row/Box node kinds. arrangement is a foundation Arrangement (or null). */
class ColumnPolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Alignment?) : C0.L_2
class RowPolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Alignment?) : C0.L_2
class BoxPolicy(@JvmField val alignment: Alignment?, @JvmField val propagateMinConstraints: Boolean) : C0.L_2
