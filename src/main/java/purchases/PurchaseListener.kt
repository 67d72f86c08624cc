package purchases

/** MainActivity's name for the purchase-outcome callback (the same kind 7 as GDPRActivity's). */
typealias PurchaseListener = mappers.ListMapper
