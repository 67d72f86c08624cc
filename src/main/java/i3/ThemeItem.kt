package i3

/** One theme of the themes dialog: its preview image [a] (res/drawable) and its theme position [b] (THEME_POS). */
class d_2(@JvmField val a: Int, @JvmField val b: Int)
