package app.data

/** The data a bottom sheet's choice acts on (app.screens.BottomSheetContent): the list of stopwatches and timers. */
typealias DataSource = app.viewmodel.StopwatchTimerViewModel
