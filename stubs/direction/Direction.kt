/* Stand-in (Compose UI LayoutDirection under an invented name): the short-named enum b1.m_2. */
package direction

typealias Direction = b1.m_2
