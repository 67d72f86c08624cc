package mappers

/**
 * The purchase-outcome callback handed to BillingManager by the screens that only read the price or
 * restore a purchase (GDPRActivity and MainActivity, kind 7): the outcome is already stored in
 * preferences by the purchases listener, so nothing more is done with it.
 */
class ListMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(outcome: Any?): Any? = Unit
}
