package app.ads

import app.theme.CustomColorScheme

/** The native ad view's and the dialogs' title, body and button colours (packed, as m0.o_2.K reads them) taken from the app theme; the language grid's Done button reads buttonColor too. */
val CustomColorScheme.titleColor: Long get() = textHeading
val CustomColorScheme.bodyColor: Long get() = textDesc
val CustomColorScheme.buttonColor: Long get() = blueColor
