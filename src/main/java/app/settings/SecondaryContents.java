/*
 * Two static d_2 wrappers, each binding a fixed integer key to a content object from
 * SharedContents.
 */
package app.settings;

import b0.d_2;

public abstract class SecondaryContents {
    public static final d_2 first = new d_2(85441179, SharedContents.secondaryFirst, false);
    public static final d_2 second = new d_2(740952808, SharedContents.secondarySecond, false);
}
