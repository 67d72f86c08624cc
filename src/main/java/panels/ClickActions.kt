package panels

/** The panel's start/pause (kinds 24, 26, 28) and lap (kinds 25, 27, 29) buttons: each hands the tap on. */
class ClickAction(@JvmField val kind: Int, @JvmField val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** The compact panel's start/pause (kind 0) and lap (kind 1) buttons: each hands the tap on. */
class CompactClickAction(@JvmField val kind: Int, @JvmField val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
