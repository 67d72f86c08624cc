/*
 * Returns, for any size, a closed outline through (0, 0), (width, height/2), (0, height) and
 * (width/2, height/2): a notched head pointing toward +x.
 */
package app.ui.components

import m0.M_2

object TriangleShape : M_2 {
    override fun b(size: Long, layoutDirection: b1.m_2, density: b1.c_2): m0.o_2 {
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())

        val path = m0.k.a()
        path.e(0f, 0f)
        path.d(width, height * 0.5f)
        path.d(0f, height)
        path.d(width * 0.5f, height * 0.5f)
        path.a.close()

        return m0.E_2(path)
    }
}
