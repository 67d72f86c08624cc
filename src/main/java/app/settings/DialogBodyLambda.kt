/*
 * Holds one two-argument drawing function in two shapes chosen by constructor: a row with an
 * optional title and an info icon, or a sized card with an image, a title, a message and a button.
 * Each constructor stores a variant number and reuses the untyped first and second fields for
 * different payloads. invoke casts those fields back according to variant, so each constructor
 * must stay paired with its branch. Both branches read the first argument as the composer and the
 * second as a Number of flags, and both return Unit.
 */
package app.settings

import Q.d2_2
import androidx.compose.runtime.k
import androidx.compose.runtime.o_2
import app.ads.bodyColor as messageColor
import app.ads.titleColor
import app.theme.AppColors
import com.briletia.timer.multiple.alarm.stopwatch.R

class DialogBodyLambda : (Any?, Any?) -> Any? {
    /**
     * Only 0 or 1 is ever stored, so the else branch in invoke always handles an instance built by
     * the card constructor.
     */
    val variant: Int
    /**
     * first holds a String? title for variant 0 and an AppColors for variant 1. second holds a
     * String? content description or a () -> Unit click action.
     */
    val first: Any?
    val second: Any?
    val large: Boolean

    /**
     * Row form: when title is null, only the icon is drawn, and large raises the value passed to
     * B2.x_2.L from 22 to 25.
     */
    constructor(title: String?, contentDescription: String?, large: Boolean) {
        this.variant = 0
        this.first = title
        this.second = contentDescription
        this.large = large
    }

    /**
     * Card form: large widens the size bounds and the image, and onClick is wrapped in an
     * ActionLambda before it reaches the button.
     */
    constructor(large: Boolean, colors: AppColors, onClick: () -> Unit) {
        this.variant = 1
        this.large = large
        this.first = colors
        this.second = onClick
    }

    override fun invoke(
        obj: Any?,
        obj2: Any?
    ): Any? {
        when (this.variant) {
            // Row with an optional title and an icon.
            0 -> {
                val composer = obj as k
                val number = obj2 as Number
                // Two-argument bodies test mask 3 instead of 17. Flags whose low two bits equal 2
                // skip when composer.B() is true, while 0, 1 or 3 always draw.
                if ((number.toInt() and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val alignment = f0.c_2.y
                    val modifier = f0.m_2.c
                    val rowPolicy = D.Z_2.a(D.k.a, alignment, composer, 48)
                    val impl = composer as o_2
                    // impl.P and impl.m() are captured before impl.a0(). After the impl.O branch,
                    // they are handed on through b_2.A and NodeUpdates along with the row policy
                    // and the materialized modifier.
                    val hash = impl.P
                    val locals = impl.m()
                    val materialized = f0.a_2.d(composer, modifier)
                    val nodeConstructor = E0.k.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.k0()
                    }
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, rowPolicy)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, locals)
                    val setHash = E0.k.g
                    // The hash is written when impl.O is true, or when impl.L() returns something
                    // other than the hash captured before impl.a0().
                    if (impl.O || impl.L() != hash) {
                        NodeUpdates.applyCompositeKeyHash(hash, impl, hash, setHash)
                    }
                    androidx.compose.runtime.b_2.A(E0.k.d, composer, materialized)
                    // This impl.W call is matched by impl.p(false) after the title block, whether
                    // a title was drawn or skipped.
                    impl.W(-1684717525)
                    val title = this.first as String?
                    if (title != null) {
                        val titleModifier = androidx.compose.foundation.layout.a_2.l(modifier, 5f, 0f, 2)
                        val fontSize = B2.x_2.L(if (large) 25 else 22)
                        val fontFamily = v4.b_2.b(A2.I_2.h(R.font.font_text, null, 14))
                        d2_2.b(
                            title, titleModifier,
                            m0.o_2.d(4278910459L),
                            fontSize,
                            null,
                            fontFamily,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null, composer,
                            432,
                            0,
                            130992
                        )
                    }
                    impl.p(false)

                    val iconSize = 18f
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, iconSize, iconSize)
                    val icon = v4.b_2.a0(R.drawable.ic_ad_info, composer)
                    val tint = m0.o_2.d(4282664004L)
                    Q.j0_2.b(icon, second as String?, iconModifier, tint, composer, 3456, 0)
                    // This branch makes one impl.a0() call and ends with one impl.p(true), while
                    // the card branch makes two of each.
                    impl.p(true)
                }
                return Unit
            }

            // Sized card with an image, a title, a message and a button.
            else -> {
                val composer = obj as k
                val number2 = obj2 as Number
                if ((number2.toInt() and 3) == 2 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val modifier = f0.m_2.c
                    val minHeight = 400f
                    val isLarge = large
                    // The four bounds come out as 300, 400, 420, 500 when large and as 300, 400,
                    // 320, 400 otherwise.
                    val sizeModifier = androidx.compose.foundation.layout.c_2.o(
                        modifier,
                        300f,
                        minHeight,
                        if (isLarge) 420f else 320f,
                        if (isLarge) 500f else minHeight
                    )
                    val colors = first as AppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.b(sizeModifier, colors.background, J.e_2.b(28))
                    val horizontalAlignment = f0.c_2.B
                    // The outer layout takes backgroundModifier, so the size bounds and background
                    // cover the whole card. The inner layout built next takes headerModifier
                    // instead.
                    val outerPolicy = D.u_2.a(D.k.e, horizontalAlignment, composer, 54)
                    val impl = composer as o_2
                    val outerHash = impl.P
                    val outerLocals = impl.m()
                    val outerModifier = f0.a_2.d(composer, backgroundModifier)
                    val nodeConstructor = E0.k.b
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.k0()
                    }
                    // The setters are held in locals so that the inner layout reuses them. Only
                    // the hash, locals, policy and modifier are captured again for it.
                    val setMeasurePolicy = E0.k.f
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = E0.k.e
                    androidx.compose.runtime.b_2.A(setLocals, composer, outerLocals)
                    val setHash = E0.k.g
                    if (impl.O || impl.L() != outerHash) {
                        NodeUpdates.applyCompositeKeyHash(outerHash, impl, outerHash, setHash)
                    }
                    val setModifier = E0.k.d
                    androidx.compose.runtime.b_2.A(setModifier, composer, outerModifier)
                    val headerModifier = A2.I_2.h0(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), v1.k.c(composer), 0L, 14)
                    val innerPolicy = D.u_2.a(D.k.c, horizontalAlignment, composer, 48)
                    val innerHash = impl.P
                    val innerLocals = impl.m()
                    val innerModifier = f0.a_2.d(composer, headerModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.l(nodeConstructor)
                    } else {
                        impl.k0()
                    }
                    androidx.compose.runtime.b_2.A(setMeasurePolicy, composer, innerPolicy)
                    androidx.compose.runtime.b_2.A(setLocals, composer, innerLocals)
                    if (impl.O || impl.L() != innerHash) {
                        NodeUpdates.applyCompositeKeyHash(innerHash, impl, innerHash, setHash)
                    }

                    androidx.compose.runtime.b_2.A(setModifier, composer, innerModifier)
                    // The image square is 210 when large and 180 otherwise.
                    val imageSize = if (!isLarge) 180f else 210f
                    val imageSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, imageSize)
                    val imageModifier = androidx.compose.foundation.layout.a_2.k(imageSizeModifier, 10f, 10f)
                    // Resource R.string.dialog_title_widgets is used both as this image's second argument and as the
                    // title text below.
                    v1.f_2.a(
                        N3.a_2.P(R.drawable.img_widgets_dialog, composer, 0),
                        o4.l_2.R(R.string.dialog_title_widgets, composer),
                        imageModifier, null, null, 0.0f, composer, 0, 120
                    )
                    val titleModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20f, 2f)

                    val title = o4.l_2.R(R.string.dialog_title_widgets, composer)
                    val titleSize = B2.x_2.L(22)
                    val titleFont = v4.b_2.b(A2.I_2.h(R.font.font_title, null, 14))
                    val titleAlign = a1.k(3)
                    d2_2.b(
                        title, titleModifier, colors.titleColor, titleSize, null, titleFont, 0L, null, titleAlign,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480
                    )

                    // The message repeats the title's a_2.k(modifier, 20f, 2f), a1.k(3) and flag
                    // values. It differs in resource, colors.messageColor, size 14 instead of 22,
                    // and font.
                    val messageModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20f, 2f)
                    val message = o4.l_2.R(R.string.dialog_message_widgets, composer)
                    val messageSize = B2.x_2.L(14)
                    val messageFont = v4.b_2.b(A2.I_2.h(R.font.font_body, null, 14))
                    val messageAlign = a1.k(3)
                    d2_2.b(
                        message, messageModifier, colors.messageColor, messageSize, null, messageFont, 0L, null, messageAlign,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130480
                    )
                    // Modifiers apply from the innermost call outward: a_2.n with 0, 8, 0, 15,
                    // then a_2.l with 15, then c_2.e with 1.0, c_2.r with 100 and 350, and last
                    // c_2.i with 55.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.n(modifier, 0f, 8f, 0f, 15f, 5), 15f, 0f, 2), 1.0f), 100f, 350f), 55f, 0f, 2)
                    impl.W(5004770)
                    // This cast holds only because the card constructor stores onClick in second,
                    // and a row-built instance never reaches this branch.
                    val onClick = second as () -> Unit
                    // When changed is true or impl.L() returns j_2.a, a fresh ActionLambda(26,
                    // onClick) is stored through impl.h0. Otherwise the stored one is reused, so
                    // an unchanged callback keeps the same wrapper across passes.
                    val changed = impl.g(onClick)
                    var remembered = impl.L()
                    // Reuse the remembered click action unless the callback changed.
                    if (changed || remembered === androidx.compose.runtime.j_2.a) {
                        remembered = ActionLambda(26, onClick)
                        impl.h0(remembered)
                    }
                    val clickAction = remembered as () -> Unit
                    impl.p(false)
                    // The button gets buttonModifier, the remembered clickAction and the
                    // label_got_it text. The two impl.p(true) calls after it match the two
                    // impl.a0() calls made earlier in this branch.
                    A2.I_2.p(buttonModifier, false, null, null, clickAction, o4.l_2.R(R.string.label_got_it, composer), null, null, 0L, 0L, 0L, composer, 0, 1998)
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
        }
    }
}
