/* Stand-in for Compose UI's ContentDrawScope: the short-named E0.N_2. */
package androidx.compose.ui.graphics.drawscope

typealias ContentDrawScope = E0.N_2
