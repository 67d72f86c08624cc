package app.work

/**
 * A provider of a fixed answer, picked by [kind]. Kind 5 (ConsentManager's isTestDevice): this is
 * never a consent test device.
 */
class ConstantProvider(val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
