/*
 * Composable slot that renders one text field of a native ad in the app's colour scheme: kind 0
 * draws the headline, and any other kind draws the body. Each branch builds a text style group
 * from a font resource and takes its font size from NativeAdView2. Content is not emitted when
 * composition allows skipping.
 */
package app.ads;

import app.work.ActivityPanelKt;

import app.text.TextStyleSpec;

import com.briletia.timer.multiple.alarm.stopwatch.R;
import material.TextCompat;

import com.google.android.gms.ads.nativead.NativeAd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.CustomColorScheme;
import app.stopwatch.ui.StopwatchComposeUtils;

import kotlin.jvm.functions.Function2;

import app.text.KeyboardOptions;

import app.style.BorderSpec;

import kotlin.Unit;

public final class NativeTextContent implements Function2 {
    public final int kind;
    public final CustomColorScheme style;
    public final NativeAd nativeAd;

    public NativeTextContent(NativeAd nativeAd, CustomColorScheme style, int i) {
        this.kind = i;
        this.nativeAd = nativeAd;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Only kind 0 is special; a NativeTextContent built with 1, 2 or any other kind shows the
        // body.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    String headline = nativeAd.getHeadline();
                    // A missing headline is shown as empty text rather than skipping the call, so
                    // the Text is still emitted.
                    String str = headline != null ? headline : "";

                    BorderSpec textStyleGroup = StopwatchComposeUtils.createTextStyleGroup(
                            ActivityPanelKt.styleResource(R.font.font_title, null, 14));

                    CustomColorScheme style = this.style;
                    long fontSize = NativeAdView2.titleFontSize();
                    // Every field of this style is left at its zero or null value, apart from a
                    // KeyboardOptions(false) and the trailing int.
                    TextStyleSpec textStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, new KeyboardOptions(false), 16252927);
                    // The headline colour comes from textHeading and its font from font_title; the
                    // body branch uses textDesc and font_text instead.
                    TextCompat.Text(
                            str, null, style.textHeading, fontSize, null,
                            textStyleGroup, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, composer, 0, 0, 65458
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    String body = nativeAd.getBody();
                    // A null body likewise becomes an empty string.
                    String str = body != null ? body : "";

                    BorderSpec textStyleGroup = StopwatchComposeUtils.createTextStyleGroup(
                            ActivityPanelKt.styleResource(R.font.font_text, null, 14));

                    CustomColorScheme style = this.style;
                    long fontSize = NativeAdView2.bodyFontSize();
                    TextStyleSpec textStyle = new TextStyleSpec(0L, 0L, null, null, 0L, 0, 0L, new KeyboardOptions(false), 16252927);

                    // Unlike the headline call, this one passes non-zero values in several numeric
                    // slots, 2 and 3 among them, and different trailing ints. The two branches
                    // therefore differ in more than text, colour and font.
                    TextCompat.Text(
                            str, null, style.textDesc, fontSize, null, textStyleGroup,
                            0L, null, null, 0L, 2, false, 3, 0, null,
                            textStyle, composer, 0, 3120, 55218
                    );
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
