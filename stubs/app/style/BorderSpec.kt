/* Stand-in (Compose UI text under an invented name): BorderSpec is a name of FontFamily (every FontFamily is one). */
package app.style

interface BorderSpec
