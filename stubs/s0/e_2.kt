/* Stand-in (Compose UI, short R8 name): e_2 = ImageVector; here the vector drawable resource it came from. */
package s0

open class e_2(id: Int) : androidx.compose.ui.res.ResourcePainter(id)
