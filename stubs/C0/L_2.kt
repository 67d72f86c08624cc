/* Stand-in (Compose UI, short R8 name): MeasurePolicy. See androidx/compose/runtime/Composer.kt. */
package C0

interface L_2 : androidx.compose.ui.layout.MeasurePolicy, measure.BoxMeasurePolicy, measure.LayoutPolicy, layout.ColumnMeasurePolicy2
