package setup

/** MainActivity's names for the billing manager and the channel setup. */
typealias BillingConnection = app.ui.util.BillingManager
