package app.stopwatch.laps;

import app.ui.Callback;

/**
 * Declares no members, so it compiles only while every Callback method has a default body.
 */
public final class EmptyScope implements Callback {
}
