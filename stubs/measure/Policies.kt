/* Stand-in (Compose UI under invented names): BoxMeasurePolicy and LayoutPolicy are names of MeasurePolicy (every C0.L_2 is one). */
package measure

interface BoxMeasurePolicy
interface LayoutPolicy
