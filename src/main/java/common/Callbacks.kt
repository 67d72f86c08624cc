package common

/** The sets picker's Cancel: the first commit's DelegatingAction, the remembered hand-on to a callback. */
typealias CallbackWrapper = app.settings.DelegatingAction

/** A row of the item options sheet (ModalSheetContent2, kinds 18-20): the same hand-on to the row's action. */
typealias ActionInvoker = app.settings.DelegatingAction
