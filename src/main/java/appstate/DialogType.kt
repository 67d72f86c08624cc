package appstate

/** Which dialog FullScreenDialogsActivity shows: the one enum (app/settings/EnumOrdinalMap.java switches over it). */
typealias DialogType = app.stopwatch.helpers.DialogType
