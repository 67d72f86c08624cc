package app.stopwatch.helpers

/**
 * The curve app.ui.components.PathCanvasDrawer draws from the top edge to the bottom edge, by
 * ordinal: 0 top-left to bottom-right, 1 top-right to bottom-left, 2 straight down the middle,
 * 3 the first or the second curve as the drawer's reversed flag says, 4 top-right to bottom-left.
 */
enum class ArrowPathType {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    STRAIGHT,
    ALTERNATING,
    RIGHT_TO_LEFT_END,
}
