/*
 * Two static d_2 wrappers, each pairing a fixed integer key with a content object taken from
 * SharedContents.
 */
package app.settings;

import b0.d_2;

public abstract class IconContents {
    public static final d_2 first = new d_2(-1261459435, SharedContents.iconFirst, false);
    public static final d_2 second = new d_2(938614218, SharedContents.iconSecond, false);
}
