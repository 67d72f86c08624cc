/* Stand-in for Compose UI painters under invented names: each shows a drawable resource (see androidx/compose/ui/res/Resources.kt). */
package painter

open class ImagePainter(id: Int) : r0.c_2(id)
open class IconPainter(id: Int) : r0.c_2(id)
