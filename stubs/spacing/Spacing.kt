/*
 * Stand-in (Compose foundation layout under invented names, package spacing): ContentPadding and
 * SpacerSpec are names of the insets/padding type D.K_2 (which implements both); SpacerLayout.create
 * = WindowInsets(all).
 */
package spacing

interface ContentPadding
interface SpacerSpec

object SpacerLayout {
    @JvmStatic fun create(all: Int): D.K_2 = D.c_2.b(all)
}
