/* Stand-in (Compose UI LayoutDirection under an invented name): the short-named enum b1.m_2. */
package units

typealias LayoutDir = b1.m_2
