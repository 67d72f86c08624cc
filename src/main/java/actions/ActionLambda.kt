package actions

/** A top-bar callback that does nothing (ComposeLambda's Back and sorting slots, which its bars don't show): ui.EmptyClick. */
typealias ActionLambda = ui.EmptyClick
