/*
 * Composable slot that shows a native ad's icon as an image sized by the c_2.c fill modifier. The
 * icon drawable is turned into a remembered Painter using the default mapper and content scale.
 * The whole body is skipped when composition allows skipping.
 */
package app.ads;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function2;

import app.image.ListMapper;
import app.image.Painter;
import app.image.PainterDefaults;
import app.image.PainterUtils;

import app.scale.ContentScales;
import app.scale.ContentScale;

import app.graphics.ImageKt;

import kotlin.Unit;

public final class NativeIconContent implements Function2 {

    public final NativeAd nativeAd;

    public NativeIconContent(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();

        if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

            NativeAd nativeAd = this.nativeAd;

            FillElement iconModifier = c_2.c;
            NativeAd.Image icon = nativeAd.getIcon();
            // An ad without an icon yields a null drawable, which is still handed to
            // rememberPainter rather than skipping the image.
            Drawable drawable = icon != null ? icon.getDrawable() : null;
            ComposerImpl composerImpl1 = (ComposerImpl) composer;
            // X and p(false) are called as a pair around the painter lookup, and p must follow
            // before Image is emitted.
            composerImpl1.X(236159766);
            ListMapper listMapper = Painter.DEFAULT_MAPPER;
            ContentScale scale = ContentScales.DEFAULT;

            Painter painter = PainterUtils.rememberPainter(
                    drawable,
                    PainterUtils.rememberDefault(PainterDefaults.INSTANCE, composerImpl1),
                    listMapper, scale, composerImpl1
            );
            composerImpl1.p(false);

            // The content description is the fixed text "Icon".
            ImageKt.Image(painter, "Icon", iconModifier, null, null, 0.0f, composer, 432, 120);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
