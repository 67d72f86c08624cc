/*
 * A Callback implementation that declares no members, so it adds no behaviour beyond the
 * interface's own.
 */
package app.settings;

import app.ui.Callback;

public final class EmptyCallback implements Callback {

}
