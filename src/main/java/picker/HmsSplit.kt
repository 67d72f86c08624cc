package picker

typealias HmsSplit = app.stopwatch.helpers.HmsSplit<Any>
