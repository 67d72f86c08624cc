package app.common

/** The click of the editor's saving overlay (kind 5): it takes the taps meant for the screen under it and does nothing. */
class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
