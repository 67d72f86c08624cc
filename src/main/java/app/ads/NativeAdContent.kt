/*
 * Packs five composable bodies into one Function2, which is invoked with a Composer and a
 * changed-flags integer. kind picks the body, and first and second carry the values that body
 * captured. Every kind first ends the group early when the composer is skipping and the low two
 * bits of the flags equal 0b10; otherwise it emits its content. Kind 0 passes a NativeAdView to a
 * builder, 1 shows a close button that calls onStop and pauseStopwatchService, 2 draws a radio
 * icon for one AdSelection, 3 emits a layout node with optional top content and bottom content,
 * and 4 passes a builder on with AdStyle typography. Each kind casts first and second to fixed
 * types, so passing others makes invoke throw ClassCastException.
 */
package app.ads

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.V0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ads.AdComposeUtils as StopwatchComposeUtils
import app.theme.AdStyle
import com.briletia.timer.multiple.alarm.stopwatch.R
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdContent(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any> {

    /**
     * Builds kind 4 with the builder stored as first and the view state as second, the reverse of
     * this constructor's parameter order.
     */
    constructor(viewState: Q.D_2, builder: ComposableLambda) :
            this(4, builder, viewState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be the Composer and p2 a Number holding the changed flags.
        val composer = p1 as Composer
        val mark = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // Skips only when the flags mark the inputs as unchanged and the composer allows
                // skipping. The same check opens every branch below.
                if ((mark and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val builder = first as ComposableLambda
                    val view = second as NativeAdView
                    // The NativeAdView held in second goes to the builder with 0 as its changed
                    // flags.
                    builder.invoke(view, composer, 0)
                }
            }

            1 -> {
                if ((mark and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Remembered click handler, recreated when the callback or the context changes
                    composer.startReplaceGroup(-1633490746)
                    val onStop = first as () -> Unit
                    val onStopChanged = composer.changed(onStop)
                    val context = second as Context
                    val keysChanged = onStopChanged or composer.changedInstance(context)
                    var stopLambda = composer.rememberedValue()
                    // A new lambda is stored when either key changed or nothing was remembered yet
                    // (Composer.Empty). Otherwise the stored lambda is reused, so the button keeps
                    // the same handler across recompositions.
                    if (keysChanged || stopLambda === Composer.Empty) {
                        stopLambda = {
                            onStop.invoke()
                            StopwatchComposeUtils.pauseStopwatchService(context)
                        }
                        composer.updateRememberedValue(stopLambda)
                    }
                    composer.endReplaceGroup()

                    // The back-arrow image, labelled with label_close, runs stopLambda: onStop
                    // first, then pauseStopwatchService with the captured context.
                    StopwatchComposeUtils.ImageButtonColored(
                        null,
                        R.string.label_close,
                        null,
                        R.drawable.ic_arrow_back,
                        null,
                        stopLambda as () -> Unit,
                        null,
                        composer,
                        0,
                        213
                    )
                }
            }

            2 -> {
                if ((mark and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val liveSelectedIndex: V0_2<Any?> = second as X_2<Any?>
                    // The selected index read from second's value is compared with this
                    // selection's index. For example, value 2 and selection.index 2 give
                    // ic_radio_selected, and value 3 gives ic_radio_unselected.
                    val selectedValue = (liveSelectedIndex.value as Number).toInt()
                    val selection = first as AdSelection
                    val isSelected = selectedValue == selection.index
                    val iconRes =
                        if (isSelected) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselected

                    Q.j0_2.b(
                        v4.b_2.a0(iconRes, composer),
                        null,
                        androidx.compose.foundation.layout.c_2.m(Modifier, 24f),
                        if ((liveSelectedIndex.value as Number).toInt() == selection.index)
                            m0.o_2.d(0xFF1ACAFF)
                        else
                            m0.s_2.j,
                        composer,
                        432,
                        0
                    )
                }
            }

            3 -> {
                if ((mark and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Layout node holding the optional top content, a spacer and the bottom content
                    val card = Modifier

                    val columnModifier = D.x_2.a.a(card, f0.c_2.C)
                    val columnLayout = D.Z_2.a(D.k.b, f0.c_2.y, composer, 54)

                    val keyHash = composer.compoundKeyHash
                    val compLocal = composer.currentCompositionLocalMap
                    val composedModifier = f0.a_2.d(composer, columnModifier)

                    val nodeFactory = E0.k.b

                    // The node is created when inserting or reused otherwise, then given
                    // columnLayout, the composition locals and the modifier. Only after that are
                    // its children emitted, and endNode must close the node after them.
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    androidx.compose.runtime.b_2.A(E0.k.f, composer, columnLayout)
                    androidx.compose.runtime.b_2.A(E0.k.e, composer, compLocal)

                    val blockUpdate = E0.k.g
                    // The compound key hash is stored and applied only on first insertion or when
                    // it differs from the remembered value, so unchanged hashes cause no update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, blockUpdate)
                    }

                    androidx.compose.runtime.b_2.A(E0.k.d, composer, composedModifier)

                    composer.startReplaceGroup(-1067234065)
                    // first may be null, in which case no top content is emitted. second is cast
                    // without a null check and must hold the bottom content.
                    val atTopLambda = first as ComposableLambda?
                    atTopLambda?.invoke(composer, 0)
                    composer.endReplaceGroup()

                    D.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(card, 5f))

                    val atBottomLambda = second as ComposableLambda
                    atBottomLambda.invoke(composer, 0)

                    composer.endNode()
                }
            }

            // 4
            else -> {
                if ((mark and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val typography = AdStyle.typography
                    val innerBuilder = first as ComposableLambda
                    Q.z0_2.a(second as Q.D_2, null, typography, innerBuilder, composer, 0b110000110)
                }
            }
        }
        // invoke must return Any, so the Unit object is returned after every branch.
        return Unit
    }
}
