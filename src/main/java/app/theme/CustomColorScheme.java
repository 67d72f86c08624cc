/*
 * Bundles thirty colour values, each held as a long, into one immutable scheme. It is built once
 * through the positional constructor, after which the public final fields and three accessors hand
 * the values out unchanged. equals walks every field through ColorPalette.sameColor, hashCode
 * folds the raw longs with factor 31, and toString renders each field through
 * ColorPalette.toColorString, all three in declaration order. A new field has to be added to the
 * constructor, equals, hashCode and toString together; otherwise schemes that differ only in that
 * field will compare equal and print alike.
 */
package app.theme;

import graphics.ColorPalette;

public final class CustomColorScheme {
    /**
     * Each field is public and final: it is set once in the constructor and read directly by
     * callers. The order here matches the constructor parameters, equals, hashCode and toString,
     * which makes it easy to check that all four cover the same thirty fields.
     */
    public final long primary;
    public final long background;
    public final long primaryText;
    public final long secondaryText;
    public final long themeTextColor;
    public final long yellowButton;
    public final long line;
    public final long white;
    public final long blueColor;
    public final long textHeading;
    public final long textDesc;
    public final long lightCardBg;
    public final long faqTextColor;
    public final long alertDialogBg;
    public final long lightBlueColor;
    public final long inAppBg;
    public final long theme6Bg;
    public final long theme6HrsBg;
    public final long theme6MinBg;
    public final long theme6SecBg;
    /**
     * appBar and appBarTint, together with lightCardBg above, also back getTopBarColor,
     * getIconColor and getCardColor, so renaming one of these fields means updating its accessor
     * as well.
     */
    public final long appBar;
    public final long appBarDividerLine;
    public final long appBarTint;
    public final long themeStartOrPauseButtonBG;
    public final long themeStartOrPauseButtonIconTint;
    public final long themeStartOrPauseButtonBorder;
    public final long themeLapButton;
    public final long themeLapButtonIconTint;
    public final long themeResetButton;
    public final long themeResetButtonIconTint;

    /**
     * All thirty parameters share the type long, so the compiler cannot catch two arguments passed
     * in the wrong position. toString prints each value next to its field name, which is the
     * quickest way to spot such a swap.
     */
    public CustomColorScheme(long primary, long background, long primaryText, long secondaryText,
                             long themeTextColor, long yellowButton, long line, long white,
                             long blueColor, long textHeading, long textDesc, long lightCardBg,
                             long faqTextColor, long alertDialogBg, long lightBlueColor,
                             long inAppBg, long theme6Bg, long theme6HrsBg, long theme6MinBg,
                             long theme6SecBg, long appBar, long appBarDividerLine, long appBarTint,
                             long themeStartOrPauseButtonBG, long themeStartOrPauseButtonIconTint,
                             long themeStartOrPauseButtonBorder, long themeLapButton,
                             long themeLapButtonIconTint, long themeResetButton,
                             long themeResetButtonIconTint) {
        // Each argument is stored unchanged, in parameter order. Nothing is checked, converted or
        // defaulted, so whatever a caller passes is exactly what equals, hashCode and toString
        // later see.
        this.primary = primary;
        this.background = background;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.themeTextColor = themeTextColor;
        this.yellowButton = yellowButton;
        this.line = line;
        this.white = white;
        this.blueColor = blueColor;
        this.textHeading = textHeading;
        this.textDesc = textDesc;
        this.lightCardBg = lightCardBg;
        this.faqTextColor = faqTextColor;
        this.alertDialogBg = alertDialogBg;
        this.lightBlueColor = lightBlueColor;
        this.inAppBg = inAppBg;
        this.theme6Bg = theme6Bg;
        this.theme6HrsBg = theme6HrsBg;
        this.theme6MinBg = theme6MinBg;
        this.theme6SecBg = theme6SecBg;
        this.appBar = appBar;
        this.appBarDividerLine = appBarDividerLine;
        this.appBarTint = appBarTint;
        this.themeStartOrPauseButtonBG = themeStartOrPauseButtonBG;
        this.themeStartOrPauseButtonIconTint = themeStartOrPauseButtonIconTint;
        this.themeStartOrPauseButtonBorder = themeStartOrPauseButtonBorder;
        this.themeLapButton = themeLapButton;
        this.themeLapButtonIconTint = themeLapButtonIconTint;
        this.themeResetButton = themeResetButton;
        this.themeResetButtonIconTint = themeResetButtonIconTint;
    }

    /** The top bar's colour (appBar). */
    public final long getTopBarColor() {
        // The three accessors return the stored long as is, the same value that equals and
        // hashCode use, so they add no conversion over reading the field directly.
        return appBar;
    }

    /** The top bar's icon colour (appBarTint). */
    public final long getIconColor() {
        return appBarTint;
    }

    /** The cards' colour (lightCardBg). */
    public final long getCardColor() {
        return lightCardBg;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check short-circuits before the per-field walk. A null, or any object that
        // is not a CustomColorScheme, returns false through the instanceof test.
        if (this == other) {
            return true;
        } else if (!(other instanceof CustomColorScheme)) {
            return false;
        }
        CustomColorScheme otherCustomColorScheme = (CustomColorScheme) other;
        // Each field goes through ColorPalette.sameColor rather than ==, in declaration order, and
        // the first mismatch returns false without checking the rest. Two schemes are equal only
        // if all thirty comparisons pass.
        if (!ColorPalette.sameColor(primary, otherCustomColorScheme.primary)) {
            return false;
        } else if (!ColorPalette.sameColor(background, otherCustomColorScheme.background)) {
            return false;
        } else if (!ColorPalette.sameColor(primaryText, otherCustomColorScheme.primaryText)) {
            return false;
        } else if (!ColorPalette.sameColor(secondaryText, otherCustomColorScheme.secondaryText)) {
            return false;
        } else if (!ColorPalette.sameColor(themeTextColor, otherCustomColorScheme.themeTextColor)) {
            return false;
        } else if (!ColorPalette.sameColor(yellowButton, otherCustomColorScheme.yellowButton)) {
            return false;
        } else if (!ColorPalette.sameColor(line, otherCustomColorScheme.line)) {
            return false;
        } else if (!ColorPalette.sameColor(white, otherCustomColorScheme.white)) {
            return false;
        } else if (!ColorPalette.sameColor(blueColor, otherCustomColorScheme.blueColor)) {
            return false;
        } else if (!ColorPalette.sameColor(textHeading, otherCustomColorScheme.textHeading)) {
            return false;
        } else if (!ColorPalette.sameColor(textDesc, otherCustomColorScheme.textDesc)) {
            return false;
        } else if (!ColorPalette.sameColor(lightCardBg, otherCustomColorScheme.lightCardBg)) {
            return false;
        } else if (!ColorPalette.sameColor(faqTextColor, otherCustomColorScheme.faqTextColor)) {
            return false;
        } else if (!ColorPalette.sameColor(alertDialogBg, otherCustomColorScheme.alertDialogBg)) {
            return false;
        } else if (!ColorPalette.sameColor(lightBlueColor, otherCustomColorScheme.lightBlueColor)) {
            return false;
        } else if (!ColorPalette.sameColor(inAppBg, otherCustomColorScheme.inAppBg)) {
            return false;
        } else if (!ColorPalette.sameColor(theme6Bg, otherCustomColorScheme.theme6Bg)) {
            return false;
        } else if (!ColorPalette.sameColor(theme6HrsBg, otherCustomColorScheme.theme6HrsBg)) {
            return false;
        } else if (!ColorPalette.sameColor(theme6MinBg, otherCustomColorScheme.theme6MinBg)) {
            return false;
        } else if (!ColorPalette.sameColor(theme6SecBg, otherCustomColorScheme.theme6SecBg)) {
            return false;
        } else if (!ColorPalette.sameColor(appBar, otherCustomColorScheme.appBar)) {
            return false;
        } else if (!ColorPalette.sameColor(appBarDividerLine, otherCustomColorScheme.appBarDividerLine)) {
            return false;
        } else if (!ColorPalette.sameColor(appBarTint, otherCustomColorScheme.appBarTint)) {
            return false;
        } else if (!ColorPalette.sameColor(themeStartOrPauseButtonBG,
                otherCustomColorScheme.themeStartOrPauseButtonBG)) {
            return false;
        } else if (!ColorPalette.sameColor(themeStartOrPauseButtonIconTint,
                otherCustomColorScheme.themeStartOrPauseButtonIconTint)) {
            return false;
        } else if (!ColorPalette.sameColor(themeStartOrPauseButtonBorder,
                otherCustomColorScheme.themeStartOrPauseButtonBorder)) {
            return false;
        } else if (!ColorPalette.sameColor(themeLapButton, otherCustomColorScheme.themeLapButton)) {
            return false;
        } else if (!ColorPalette.sameColor(themeLapButtonIconTint, 
        			otherCustomColorScheme.themeLapButtonIconTint)) {
            return false;
        } else if (!ColorPalette.sameColor(themeResetButton, otherCustomColorScheme.themeResetButton)) {
            return false;
        } else if (!ColorPalette.sameColor(themeResetButtonIconTint, otherCustomColorScheme.themeResetButtonIconTint)) {
            // themeResetButtonIconTint is the last field, so reaching the final else means every
            // one of the thirty comparisons passed.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)). Each field's hash is added after the running
        // total is multiplied by 31, starting from 0 and wrapping on int overflow. For example, if
        // the first two fields hashed to 1 and 2, the total after two steps is 1 * 31 + 2 = 33,
        // and it is multiplied by 31 again for each of the remaining 28 fields. Object's contract
        // needs schemes that equals accepts to hash alike; because equals defers to
        // ColorPalette.sameColor while this reads the raw longs, any change to how sameColor
        // matches values must be mirrored here.
        int result = 0;
        result = result * 31 + Long.hashCode(primary);
        result = result * 31 + Long.hashCode(background);
        result = result * 31 + Long.hashCode(primaryText);
        result = result * 31 + Long.hashCode(secondaryText);
        result = result * 31 + Long.hashCode(themeTextColor);
        result = result * 31 + Long.hashCode(yellowButton);
        result = result * 31 + Long.hashCode(line);
        result = result * 31 + Long.hashCode(white);
        result = result * 31 + Long.hashCode(blueColor);
        result = result * 31 + Long.hashCode(textHeading);
        result = result * 31 + Long.hashCode(textDesc);
        result = result * 31 + Long.hashCode(lightCardBg);
        result = result * 31 + Long.hashCode(faqTextColor);
        result = result * 31 + Long.hashCode(alertDialogBg);
        result = result * 31 + Long.hashCode(lightBlueColor);
        result = result * 31 + Long.hashCode(inAppBg);
        result = result * 31 + Long.hashCode(theme6Bg);
        result = result * 31 + Long.hashCode(theme6HrsBg);
        result = result * 31 + Long.hashCode(theme6MinBg);
        result = result * 31 + Long.hashCode(theme6SecBg);
        result = result * 31 + Long.hashCode(appBar);
        result = result * 31 + Long.hashCode(appBarDividerLine);
        result = result * 31 + Long.hashCode(appBarTint);
        result = result * 31 + Long.hashCode(themeStartOrPauseButtonBG);
        result = result * 31 + Long.hashCode(themeStartOrPauseButtonIconTint);
        result = result * 31 + Long.hashCode(themeStartOrPauseButtonBorder);
        result = result * 31 + Long.hashCode(themeLapButton);
        result = result * 31 + Long.hashCode(themeLapButtonIconTint);
        result = result * 31 + Long.hashCode(themeResetButton);
        result = result * 31 + Long.hashCode(themeResetButtonIconTint);
        return result;
    }

    @Override
    public final String toString() {
        // Each field is passed through ColorPalette.toColorString and labelled with its field name
        // in declaration order. The string is rebuilt on every call, and nothing is cached.
        return "CustomColorScheme(primary=" + ColorPalette.toColorString(primary) + ", background=" + ColorPalette.toColorString(background) + 
        		", primaryText=" + ColorPalette.toColorString(primaryText) + ", secondaryText=" + ColorPalette.toColorString(secondaryText) + 
        		", themeTextColor=" + ColorPalette.toColorString(themeTextColor) + ", yellowButton=" + ColorPalette.toColorString(yellowButton) +
        		", line=" + ColorPalette.toColorString(line) + ", white=" + ColorPalette.toColorString(white) + ", blueColor=" + ColorPalette.toColorString(blueColor) + 
        		", textHeading=" + ColorPalette.toColorString(textHeading) + ", textDesc=" + ColorPalette.toColorString(textDesc) + 
        		", lightCardBg=" + ColorPalette.toColorString(lightCardBg) + ", faqTextColor=" + ColorPalette.toColorString(faqTextColor) + 
        		", alertDialogBg=" + ColorPalette.toColorString(alertDialogBg) + ", lightBlueColor=" + ColorPalette.toColorString(lightBlueColor) + 
        		", inAppBg=" + ColorPalette.toColorString(inAppBg) + ", theme6Bg=" + ColorPalette.toColorString(theme6Bg) + 
        		", theme6HrsBg=" + ColorPalette.toColorString(theme6HrsBg) + ", theme6MinBg=" + ColorPalette.toColorString(theme6MinBg) + 
        		", theme6SecBg=" + ColorPalette.toColorString(theme6SecBg) + ", appBar=" + ColorPalette.toColorString(appBar) + 
        		", appBarDividerLine=" + ColorPalette.toColorString(appBarDividerLine) + ", appBarTint=" + ColorPalette.toColorString(appBarTint) + 
        		", themeStartOrPauseButtonBG=" + ColorPalette.toColorString(themeStartOrPauseButtonBG) + 
        		", themeStartOrPauseButtonIconTint=" + ColorPalette.toColorString(themeStartOrPauseButtonIconTint) + 
        		", themeStartOrPauseButtonBorder=" + ColorPalette.toColorString(themeStartOrPauseButtonBorder) + 
        		", themeLapButton=" + ColorPalette.toColorString(themeLapButton) + ", themeLapButtonIconTint=" + 
        			ColorPalette.toColorString(themeLapButtonIconTint) + 
        				", themeResetButton=" + ColorPalette.toColorString(themeResetButton) + 
        		", themeResetButtonIconTint=" + ColorPalette.toColorString(themeResetButtonIconTint) + ")";
    }
}
