/* Stand-in: a FontFamily under an invented name (T0.r_2 is one). */
package typeface

interface BorderSpec
