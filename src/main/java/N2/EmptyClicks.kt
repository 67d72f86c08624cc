package N2

/** A tap that does nothing (kind 5), under the short name the themes grid uses: ui.EmptyClick. */
typealias e_2 = ui.EmptyClick
