/* Stand-in (Compose UI, short R8 name): c_2 = Painter; here a painter of a drawable resource. */
package r0

open class c_2(id: Int) : androidx.compose.ui.res.ResourcePainter(id)
