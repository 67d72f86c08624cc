package app.stopwatch2

/** How a remove-ads purchase flow ended, as told to the billing manager's callback. */
enum class PurchaseOutcome {
    DONE,
    RESTORE,
    FAIL,
}
