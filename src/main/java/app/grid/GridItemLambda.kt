package app.grid

/** The key of a themes-grid item (kind 20, GridContentLambda): the theme's position. */
class GridItemLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as i3.d_2).b
}
