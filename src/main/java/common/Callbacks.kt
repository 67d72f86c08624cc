package common

/** The sets picker's Cancel: the dialog screen's remembered hand-on to a callback. */
typealias CallbackWrapper = app.ads.CallbackWrapper

/** A row of the item options sheet (ModalSheetContent2, kinds 18-20): the same hand-on to the row's action. */
typealias ActionInvoker = app.ads.CallbackWrapper
