/*
 * Composable lambda that draws an AdSurface with a painter from one resource id and a label string
 * from another, on a modifier built from the default factory with size 25.
 */
package app.settings;

import androidx.compose.runtime.k;
import androidx.compose.runtime.o_2;
import adsupport.AdUtils;
import app.ui2.StringResources;
import color.ColorPalette;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.AdSurface;
import modifier.FillModifierFactory;
import modifier.ModifierChain;
import painter.ImagePainter;

public final class ComposeListLambda implements Function2 {
    /**
     * Resource id passed to AdUtils.painter.
     */
    public final int itemCount;
    /**
     * Resource id resolved through StringResources.stringResource; the resulting string is
     * AdSurface.draw's second argument.
     */
    public final int listState;

    public ComposeListLambda(int itemCount, int listState) {
        this.itemCount = itemCount;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        k composer = (k) composerArg;
        // Draws only when the group cannot be skipped.
        if ((((Number) flagsArg).intValue() & 3) != 2 || !((o_2) composer).B()) {
            ImagePainter painter = AdUtils.painter(this.itemCount, composer, 0);
            ModifierChain sizedModifier = androidx.compose.foundation.layout.c_2.m(FillModifierFactory.DEFAULT, 25);
            AdSurface.draw(painter, StringResources.stringResource(this.listState, composer), sizedModifier, ColorPalette.UNSPECIFIED, composer, 3456, 0);
        } else {
            ((o_2) composer).R();
        }
        return Unit.INSTANCE;
    }
}
