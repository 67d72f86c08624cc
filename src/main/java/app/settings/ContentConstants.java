/*
 * Holds four static d_2 wrappers, each created once at class load. Each pairs a fixed integer key
 * with a shared content instance from IconLabelContent or SharedContents.
 */
package app.settings;

import b0.d_2;

public abstract class ContentConstants {
    public static final d_2 first = new d_2(-499133077, IconLabelContent.second, false);
    public static final d_2 second = new d_2(-1240978902, SharedContents.constantsSecond, false);
    public static final d_2 third = new d_2(172888216, IconLabelContent.third, false);
    public static final d_2 fourth = new d_2(-327392543, SharedContents.constantsFourth, false);
}
