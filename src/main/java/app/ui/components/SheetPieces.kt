package app.ui.components

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ViewSpec
import androidx.compose.ui.node.Layouts
import app.screens.ActionButtonsContent
import app.screens.StatusContent
import app.theme.CustomColorScheme
import app.theme.LocalAppColors
import adcontrol.AdReference
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ads.AdViewLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.stopwatch2.ConsentManager
import app.ui.ActionLambda
import banner.AdContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The grey bar at the top of a bottom sheet. */
fun SheetDragHandle() {
    Box(Modifier.fillMaxWidth().padding(vertical = 10f), contentAlignment = Alignment.Center) {
        Box(Modifier.width(32f).height(4f).background(Color.Gray)) {}
    }
}

/** The add sheet: the first commit's StatusContent, mode 0 (0 a stopwatch, 1 a timer); each choice closes the sheet first. */
fun AddStopwatchOrTimerSheetContent(onDismissRequest: () -> Unit, onStopwatchClick: () -> Unit, onTimerClick: () -> Unit) =
    StatusContent(LocalAppColors.current, { option: Any? ->
        onDismissRequest()
        if (option == 0) onStopwatchClick() else onTimerClick()
    }, 0).invoke(currentComposer, 0)

/** The update screen's backdrop and card (CheckForUpdatesScreen): the first commit's ActionButtonsContent, mode 2. */
@Suppress("UNCHECKED_CAST")
fun CheckForUpdatesContent(colors: CustomColorScheme, activity: Activity?, context: Context, showSplash: MutableState<Boolean>) =
    ActionButtonsContent(colors, activity!!, context, showSplash as MutableState<Any?>).invoke(currentComposer, 0)

/** The add chooser's card (SelectOptionDialog): the first commit's StatusContent on its surface; 0 a stopwatch, 1 a timer. */
@Suppress("UNCHECKED_CAST")
fun SelectOptionDialogContent(colors: CustomColorScheme, onSelectOption: (Int) -> Unit) =
    StatusContent(colors, onSelectOption as Function1<Any?, Unit>, 1).invoke(currentComposer, 0)

/** Closes a bottom sheet: the first commit's VisibilityGuardAction hands the request on unless the sheet is hidden already. */
fun dismissSheet(sheetState: Any?, onDismissRequest: () -> Unit) =
    app.screens.VisibilityGuardAction(sheetState as Q.H1_2, object : () -> Any? {
        override fun invoke(): Any? = onDismissRequest()
    }, 0).invoke()

/** The number-of-sets wheel that TimerPickerDialog shows: the first commit's CounterDialogContent. */
typealias TimerPickerContent = app.screens.CounterDialogContent

/** Whether the bottom banner is hidden, and the switch that shows or hides it. */
class BannerAdViewModel {
    private val hidden = MutableStateFlow(false)
    val bannerHidden: StateFlow<Boolean> get() = hidden

    /** The hidden flag under the name the themes dialog reads (StopwatchScreenSettings). */
    val stateFlow: StateFlow<Boolean> get() = hidden

    /** The banner flag the themes grid (app.screens.SettingsScreen) clears where it leaves the banner's box empty; nothing reads it. */
    val b = MutableStateFlow(true)

    fun setBannerVisible(visible: Boolean) {
        hidden.value = !visible
    }

    companion object {
        internal val instance = BannerAdViewModel()
    }
}

fun rememberBannerAdViewModel(): BannerAdViewModel = BannerAdViewModel.instance

/**
 * The banner at the bottom of a screen: the process's one banner (AdContainer). When it has none, it
 * asks for consent and loads it once ads may be requested (ActionLambda kind 2); screens show the same view.
 */
fun BannerAd(modifier: Modifier?, context: Context, activity: Activity?) {
    val container = AdContainer.instance ?: AdContainer().also { AdContainer.instance = it }
    val adView = container.adView.collectAsState()
    LaunchedEffect(adView.value) {
        if (adView.value == null && activity != null && !container.isLoading.value && !container.waitingForConsent) {
            container.waitingForConsent = true
            val consentManager = ConsentManager.getInstance(context)
            consentManager.gatherConsent(activity, ActionLambda(consentManager, 2, container, context))
        }
    }
    // The first commit's AdViewLambda (kind 0) hands the held banner over, detached from the screen that showed it last.
    val view = adView.value ?: return
    val holder = remember(view) { mutableStateOf<Any?>(view) }
    AdReference.current = view
    @Suppress("UNCHECKED_CAST")
    Layouts.emit(currentComposer, modifier ?: Modifier.fillMaxWidth(), ViewSpec(AdViewLambda(holder, 0) as (Context) -> View))
}
