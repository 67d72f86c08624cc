package mainscreen

/*
 * Restart lambdas: each composes its function again with the arguments it was first called with
 * (the changed flags with bit 0 set, as a recomposition passes them). They are the first commit's
 * classes in app.settings.
 */

/** FabMenuItem (AppUiKt.ActionButton) again: ComposeFloatLambda. */
typealias FabItemRestart = app.settings.ComposeFloatLambda

/** FabMenu (AppUiKt.Buttons) again: ButtonsComposable. */
typealias FabMenuRestart = app.settings.ButtonsComposable

/** MainTopBar (AppUiKt.AlertDialogWrapper) again: DialogComposable. */
typealias TopBarRestart = app.settings.DialogComposable
