package results

/** Result of the timer editor opened from the main screen: the engine reloads by itself, so nothing is left to do. */
class ResultLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}
