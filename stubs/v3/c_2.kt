/* Stand-in (Compose foundation pager, short R8 name): c_2 = PagerState; e() = the current page's layout info (a() = its index, a.k = its offset). */
package v3

open class c_2(@JvmField var currentPage: Int = 0) {
    fun e(): PageInfo? = PageInfo(currentPage)
}

class PageInfo(private val index: Int) {
    /** The page's measured item: k = its offset from the start (pages snap, so 0). */
    @JvmField val a = PageOffset(0)
    fun a(): Int = index
}

class PageOffset(@JvmField val k: Int)
