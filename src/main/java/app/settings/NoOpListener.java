/*
 * A Listener whose onEvent has no effect for any event.
 */
package app.settings;

import app.ui.Listener;

public final class NoOpListener implements Listener {
    @Override
    public final void onEvent() {
        // No operation
    }
}
