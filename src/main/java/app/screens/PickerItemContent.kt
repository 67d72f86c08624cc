package app.screens

/** The time picker's wheel item (TimePickerContent, kinds 3-5): the first commit's TwoDigitItemContent, which shows each number as two digits. */
internal typealias PickerItemContent = TwoDigitItemContent
