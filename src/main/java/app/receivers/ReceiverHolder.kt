package app.receivers

/** What holds the receiver that UnregisterReceiverOnFinish takes away: the list model's "Data Updated" receiver. */
typealias ReceiverHolder = app.viewmodel.StopwatchTimerViewModel
