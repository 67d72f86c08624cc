package app.stopwatch2

/** What a purchase flow ended with, as PurchaseListener hands it to the billing callback. */
enum class PurchaseOutcome { DONE, RESTORE, FAIL }
