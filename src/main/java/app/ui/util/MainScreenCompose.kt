/*
 * Builds the main timer/stopwatch screen and the sheets, dialogs and lifecycle helpers around it.
 * StopwatchTimerScreen sets up a Scaffold with the top bar and hands its content slot to
 * ResponsiveLayoutLambda. StopwatchTimerContent (a side-by-side Row) and TimerContent (stacked
 * Columns) read their values from AppState.controller's flows. They draw either the stopwatch dial
 * with its lap list or the timer ring with two cards, and put StopwatchControls under them. A
 * banner slot sits at the bottom, gated by AppState's banner and premium flows and by the single
 * BannerAdViewModel instance. The lifecycle effects registered through ObserveLifecycleOwner flip
 * that view model, so the banner hides whenever the screen is not started.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.ui.util

import app.state.isStopwatchMode
import app.state.stopwatchTime
import app.state.timerTime
import app.state.primaryCardState
import app.state.laps
import app.state.secondaryCardLabel
import app.state.secondaryCardState
import app.state.currentData
import app.state.primaryCardLabel
import app.state.titleState
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewParent
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import activitylocals.LocalBackDispatcherOwnerSource
import app.state.AppState
import app.theme.LocalAppColors
import app.ui.components.AddStopwatchOrTimerSheetContent
import app.ui.components.BannerAd
import app.ui.components.CheckForUpdatesContent
import app.stopwatch.laps.ResponsiveLayoutLambda
import D.U_2
import app.ui.components.MainTopBar
import app.ui.components.SelectOptionDialogContent
import app.ui.components.SheetDragHandle
import app.ui.components.StopwatchControls
import app.stopwatch.laps.CardContentLambda
import app.ui.components.TimerPickerContent
import app.ui.components.TimerProgressRing
import app.ui.components.bannerAdEffects
import app.ui.components.dismissSheet
import app.ui.components.isLandscape
import app.ui.components.lapListItems
import app.ui.components.rememberBannerAdViewModel
import app.viewmodel.LikeUsViewModel
import com.briletia.timer.multiple.alarm.stopwatch.R
import lifecycleeffects.ObserverEffectResult
import lifecycleeffects.ObserverEffectScope
import lifecycleeffects.ResumeEffectResult
import lifecycleeffects.ResumeEffectScope
import lifecycleeffects.registerObserverEffects
import lifecycleeffects.registerResumeEffects
import java.util.Locale

/**
 * Caches the view model in LikeUsViewModel.instance. Once it is set, every later call returns that
 * instance whatever the current ViewModelStoreOwner is.
 */
@Composable
fun rememberLikeUsViewModel(): LikeUsViewModel {
    // The store owner is needed only on the first call. Later calls skip the lookup and
    // checkNotNull entirely, so even a composition with no ViewModelStoreOwner gets the cached
    // instance.
    if (LikeUsViewModel.instance == null) {
        // checkNotNull throws IllegalStateException with the message below when no owner is
        // provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Owners with a default factory supply their own creation extras; other owners get empty
        // extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The static field keeps whichever owner's view model was created first. Later owners are
        // never asked for their own.
        LikeUsViewModel.instance = viewModel(LikeUsViewModel::class, viewModelStoreOwner, extras = extras)
    }
    // Never null here: the field was set above in this call or by an earlier one.
    return LikeUsViewModel.instance as LikeUsViewModel
}

/**
 * A modal bottom sheet offering a stopwatch or a timer. Swipe, outside tap and back call
 * onDismissRequest directly. TimerPickerDialog, by contrast, routes these through dismissSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddStopwatchOrTimerSheet(
    onDismissRequest: () -> Unit,
    onStopwatchClick: () -> Unit,
    onTimerClick: () -> Unit
) {
    // skipPartiallyExpanded opens the sheet fully. Accepting every value change lets it be dragged
    // closed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = androidx.compose.foundation.layout.c_2.s(Modifier),
        sheetState = sheetState,
        containerColor = Color(0xFF202124),
        contentColor = Color.White,
        dragHandle = { SheetDragHandle() }
    ) {
        // A choice of option 0 first calls onDismissRequest, then onStopwatchClick. Any other
        // option calls onDismissRequest, then onTimerClick.
        AddStopwatchOrTimerSheetContent(onDismissRequest, onStopwatchClick, onTimerClick)
    }
}

/**
 * Shows the update content on a transparent full-screen surface and blocks back. It clears
 * showSplash after 4 s, or at once when the customupdaterequired preference is set.
 */
@Composable
fun CheckForUpdatesScreen(activity: Activity?) {
    val context = LocalContext.current
    val colors = LocalAppColors.current

    // An empty handler consumes back presses, so back does nothing on this screen.
    BackPressHandler(onBackPressed = {})

    // rememberSaveable keeps the flag across configuration changes. Once it is false it stays
    // false after a rotation, even though the delay is posted again.
    val showSplash = rememberSaveable { mutableStateOf(true) }

    // One remembered main-thread handler, so the same Handler both posts and removes the runnable.
    val splashHandler = remember { Handler(Looper.getMainLooper()) }

    // Remembered per showSplash state object, so the instance handed to removeCallbacks is the
    // exact one that postDelayed received.
    val dismissSplashRunnable = remember(showSplash) {
        Runnable { showSplash.value = false }
    }
    val preferenceHelper = AppState.preferenceHelper
    // initPrefs must run before preferences is read, because the next line asserts it is non-null.
    preferenceHelper.initPrefs(context)
    val preferences = preferenceHelper.preferences!!
    // When the flag is set, the splash is cleared during composition and no delayed runnable is
    // ever posted.
    if (preferences.getBoolean("customupdaterequired", false)) {
        showSplash.value = false
    } else {
        // The keys stay the same across recompositions, so the 4000 ms delay is posted once per
        // entry into composition. Leaving the composition before it fires removes it, so
        // showSplash is not written afterwards.
        DisposableEffect(splashHandler, dismissSplashRunnable) {
            splashHandler.postDelayed(dismissSplashRunnable, 4000L)
            onDispose { splashHandler.removeCallbacks(dismissSplashRunnable) }
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Transparent
    ) {
        // activity must be non-null here, because CheckForUpdatesContent dereferences it with !!.
        CheckForUpdatesContent(colors, activity, context, showSplash)
    }
}

/**
 * Registers a back callback for as long as this stays composed. The owner comes from the
 * composition local, else from a view tag on this view or an ancestor, else from the first owner
 * found while unwrapping the context. With none found it throws IllegalStateException.
 */
@Composable
fun BackPressHandler(
    enabled: Boolean = true,
    onBackPressed: () -> Unit
) {
    // The callback is remembered once and reads the latest lambda through this state, so passing a
    // new onBackPressed never re-registers it.
    val latestOnBackPressed = rememberUpdatedState(onBackPressed)
    // Built once per entry into composition. The enabled argument matters only for the initial
    // state, and SideEffect updates it afterwards.
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                // The lambda is read when back is pressed, not when the callback was built.
                latestOnBackPressed.value()
            }
        }
    }
    // Runs after every successful recomposition, keeping isEnabled in step with enabled without
    // recreating the callback.
    SideEffect { backCallback.isEnabled = enabled }

    // The first source tried is the composition local. The view-tree and context searches below
    // run only when it yields null.
    var dispatcherOwner: OnBackPressedDispatcherOwner? = LocalBackDispatcherOwnerSource.current
    if (dispatcherOwner == null) {
        // Look the owner up in the view tree.
        var view: View? = LocalView.current
        while (view != null) {
            // as? turns a missing tag, or a tag of another type, into null, so the walk keeps
            // going up to the root.
            dispatcherOwner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
            if (dispatcherOwner != null) {
                break
            }
            // When a view has no parent, the disconnected-parent tag is followed, so detached
            // views can still reach their owner.
            view = getParentOrViewTreeDisconnectedParent(view) as? View
        }
    }
    if (dispatcherOwner == null) {
        // Fall back to the first owner found while unwrapping the context.
        var context: Context? = LocalContext.current
        var ownerContext: Context? = null
        // The loop stops at the first context that is not a ContextWrapper. An Activity inside a
        // ContextThemeWrapper is found on the second step, through baseContext.
        while (context is ContextWrapper) {
            if (context is OnBackPressedDispatcherOwner) {
                ownerContext = context
                break
            }
            context = context.baseContext
        }
        // A null ownerContext leaves the owner null, which reaches the throw below.
        dispatcherOwner = ownerContext as OnBackPressedDispatcherOwner?
    }
    if (dispatcherOwner == null) {
        throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    }

    val dispatcher = dispatcherOwner.onBackPressedDispatcher
    // Taken from the ui-platform composition local. The callback follows this owner's lifecycle.
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current

    // Re-registers when the lifecycle owner or dispatcher changes. Because it is registered with a
    // lifecycle owner, the callback receives back events only while that lifecycle is at least
    // STARTED.
    DisposableEffect(lifecycleOwner, dispatcher) {
        // The dispatcher tries enabled callbacks from the most recently added one down. A handler
        // registered later therefore takes back presses ahead of earlier ones.
        dispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            // remove() detaches the callback from the dispatcher and from the lifecycle, so a
            // disposed composable stops catching back.
            backCallback.remove()
        }
    }
}

/**
 * A plain dialog around the add chooser's content, drawn with the current app colours.
 */
@Composable
fun SelectOptionDialog(onDismissRequest: () -> Unit, onSelectOption: (Int) -> Unit) {
    val colors = LocalAppColors.current
    // Tapping outside does not dismiss the dialog; back presses still call onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        // onSelectOption is handed on unchanged and receives whatever Int the content reports for
        // the tapped option.
        SelectOptionDialogContent(colors, onSelectOption)
    }
}

/**
 * The effects lambda is read only at registration. The DisposableEffect below is keyed on the
 * owner and scope only, so passing a different lambda without changing key1 or the owner does not
 * re-register it.
 */
@Composable
fun ObserveLifecycleOwner(
    key1: Any?,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    effects: ObserverEffectScope.() -> ObserverEffectResult
) {
    // A new scope is made when key1 or the owner changes. The new scope restarts the
    // DisposableEffect, which disposes the previous registration.
    val scope = remember(key1, lifecycleOwner) { ObserverEffectScope(lifecycleOwner.lifecycle) }
    // Split out so the keyed scope and the registration stay separate. The Impl restarts only when
    // the scope object or owner changes.
    ObserveLifecycleOwnerImpl(lifecycleOwner, scope, effects)
}

/**
 * registerObserverEffects must return the DisposableEffectResult. Its dispose step is what
 * unregisters the observer when the keys change or the composable leaves.
 */
@Composable
fun ObserveLifecycleOwnerImpl(
    lifecycleOwner: LifecycleOwner,
    scope: ObserverEffectScope,
    effects: ObserverEffectScope.() -> ObserverEffectResult
) {
    // The keys match the scope's own remember keys. A new scope therefore always disposes the old
    // registration before registering the new one.
    DisposableEffect(lifecycleOwner, scope) {
        registerObserverEffects(lifecycleOwner, scope, effects)
    }
}

/**
 * The resume counterpart of ObserveLifecycleOwner. The scope is built from the owner's lifecycle,
 * and effects are registered against it.
 */
@Composable
fun LifecycleResumeEffect(
    lifecycleOwner: LifecycleOwner,
    effects: ResumeEffectScope.() -> ResumeEffectResult
) {
    // The key is fixed to Unit, so only a new lifecycle owner rebuilds the scope.
    val key1 = Unit
    // Keyed on Unit and the owner. Recomposing with a new effects lambda keeps the existing scope
    // and registration.
    val scope = remember(key1, lifecycleOwner) { ResumeEffectScope(lifecycleOwner.lifecycle) }
    LifecycleResumeEffectImpl(lifecycleOwner, scope, effects)
}

@Composable
fun LifecycleResumeEffectImpl(
    lifecycleOwner: LifecycleOwner,
    scope: ResumeEffectScope,
    effects: ResumeEffectScope.() -> ResumeEffectResult
) {
    // As with the observer version, the dispose step of the returned result tears down what
    // registerResumeEffects set up.
    DisposableEffect(lifecycleOwner, scope) {
        registerResumeEffects(lifecycleOwner, scope, effects)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimerPickerDialog(
    initialHours: Int,
    onDismissRequest: () -> Unit,
    onDoneRequest: (Int) -> Unit,
) {
    // The choices run from 1 through 100 inclusive.
    val values = (1..100).toList()
    // The selection survives configuration changes, and initialHours is read only on first
    // composition.
    val selectedValue = rememberSaveable { mutableIntStateOf(initialHours) }
    // Same sheet setup as the add sheet: opened fully, and every drag or dismiss state change is
    // accepted.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
    // Every dismissal (swipe, outside tap, back) goes through dismissSheet with this sheet's state
    // instead of calling onDismissRequest directly.
    ModalBottomSheet(
        onDismissRequest = { dismissSheet(sheetState, onDismissRequest) },
        modifier = androidx.compose.foundation.layout.c_2.s(Modifier),
        sheetState = sheetState,
        containerColor = Color.Black,
        dragHandle = { SheetDragHandle() }
    ) {
        // Passes the saved selection state, the original initialHours and the 1 to 100 list. The
        // content is invoked directly with the current composer and a changed mask of 0.
        TimerPickerContent(onDismissRequest, onDoneRequest, selectedValue, initialHours, values).invoke(currentComposer, 0)
    }
}

/**
 * A side-by-side layout. The left half holds the dial or ring, and the right half holds the laps
 * or the two cards plus the controls. Sizes follow screenWidthDp, and the banner row appears only
 * in landscape.
 */
@Composable
fun StopwatchTimerContent(
    screenHeightDp: Int,
    screenWidthDp: Int,
    onStartStopClick: () -> Unit,
    onLapClick: () -> Unit,
    activity: Activity?,
    context: Context,
    isLand: Boolean
) {
    // Each collectAsState subscribes to one controller flow, so any emission recomposes this
    // function.
    val controller = AppState.controller
    val isStopwatchMode = controller.isStopwatchMode.collectAsState()
    val stopwatchTime = controller.stopwatchTime.collectAsState()
    val timerTime = controller.timerTime.collectAsState()
    val primaryCardState = controller.primaryCardState.collectAsState()
    val laps = controller.laps.collectAsState()
    val secondaryCardLabel = controller.secondaryCardLabel.collectAsState()
    val secondaryCardState = controller.secondaryCardState.collectAsState()
    // From one hour on, the large text shows hours:minutes and the seconds move to the small line,
    // ahead of the milliseconds.
    val showHours = stopwatchTime.value.hours >= 1
    val listState = rememberLazyListState()
    val primaryCardLabel = controller.primaryCardLabel.collectAsState()
    // Null when the controller has no current data. The !! below then throws.
    val totalMillis = controller.currentData?.totalMillis
    // The sum is Int seconds widened by the Long multiplier, so 1h 2m 3s gives 3723, then
    // 3,723,000 ms.
    val remainingMillis =
        (timerTime.value.seconds + timerTime.value.minutes * 60 + timerTime.value.hours * 3600) * 1000L
    // totalMillis!! throws when the controller has no current data. Example: 60,000 total and
    // 15,000 remaining give 0.75; a total of 0 shows 0.
    val progress = if (totalMillis!! > 0L) 1.0f - remainingMillis.toFloat() / totalMillis else 0.0f
    // A width over 1000 dp picks 140/110 for the card sizes, otherwise 100/90.
    val cardSize = if (screenWidthDp > 1000) 140f else 100f
    val cardInnerSize = if (screenWidthDp > 1000) 110f else 90f
    // The ring scales with the height. For example, 400 dp in landscape gives a 220 dp ring with
    // an 11 dp stroke (5 %). In portrait the same height gives 280 dp.
    val ringSize = screenHeightDp * (if (isLand) 0.55f else 0.7f)
    val showBannerAds = AppState.showBannerAds.collectAsState()
    val isPremiumUser = AppState.isPremiumUser.collectAsState()
    // The same shared instance that TimerContent uses, so hiding the banner in one layout hides it
    // in the other.
    val adViewModel = rememberBannerAdViewModel()
    val bannerHidden = adViewModel.bannerHidden.collectAsState()
    // bannerAdEffects marks the banner visible when the lifecycle starts and hidden on stop or
    // dispose. bannerHidden is therefore false only while the screen is started.
    ObserveLifecycleOwner(Unit) { bannerAdEffects(adViewModel) }

    // The stopwatch branch draws the dial and laps. The else branch draws the timer ring and
    // cards.
    if (isStopwatchMode.value) {
        Column {
            // weight(1f) gives this row all the height left over after the banner row below.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Unspecified)
                    .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The dial is 260 dp in portrait. In landscape it is 450 dp when the width is
                    // over 1000 dp, otherwise 280 dp.
                    Image(
                        painter = painterResource(R.drawable.img_stopwatch_dial),
                        contentDescription = "demo",
                        modifier = Modifier.size(if (!isLand) 260.dp else if (screenWidthDp > 1000) 450.dp else 280.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // For 1 h 5 m 9 s the large line reads 01:05 and the small line starts
                        // with 09. For 4 m 9 s the large line reads 04:09 and the small line holds
                        // only the formatted millis.
                        val time = stopwatchTime.value
                        val timeText = if (showHours) {
                            String.format(Locale.ENGLISH, "%02d:%02d", time.hours, time.minutes)
                        } else {
                            String.format(Locale.ENGLISH, "%02d:%02d", time.minutes, time.seconds)
                        }
                        Text(
                            text = timeText,
                            modifier = Modifier.padding(5.dp),
                            color = Color.Unspecified,
                            fontSize = if (isLand) (if (screenWidthDp > 1000) 120.sp else 70.sp) else 70.sp,
                            fontFamily = FontFamily(Font(R.font.font_title))
                        )
                        Text(
                            text = if (showHours) {
                                String.format(Locale.ENGLISH, "%02d", time.seconds) + AppState.formatMillis(time.millis)
                            } else {
                                AppState.formatMillis(time.millis)
                            },
                            modifier = Modifier.padding(5.dp),
                            color = Color.Unspecified,
                            fontSize = if (isLand) (if (screenWidthDp > 1000) 60.sp else 40.sp) else 40.sp,
                            fontFamily = FontFamily(Font(R.font.font_body))
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = if (isLand) 30.dp else 0.dp),
                        verticalArrangement = if (laps.value.isEmpty() && isLand) Arrangement.Center else Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The list is composed only once a lap exists. With none, the column holds
                        // just the controls.
                        if (laps.value.isNotEmpty()) {
                            // Scrolls back to the first item whenever the lap count changes.
                            LaunchedEffect(laps.value.size) {
                                // Item 0 is the newest lap, because lapListItems lists laps newest
                                // first. This keeps the latest lap in view after each Lap press.
                                listState.animateScrollToItem(0)
                            }
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .weight(1f),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 10.dp),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // The width is passed as the size, so widths over 1000 dp give 22
                                // sp lap text instead of 16 sp.
                                lapListItems(screenWidthDp, context, laps.value)
                            }
                        }
                        // large = true gives the controls row 16 dp of vertical padding instead of
                        // 8 dp.
                        StopwatchControls(isLand, true, 4, { onStartStopClick() }, { onLapClick() })
                    }
                }
            }
            // In this layout the banner appears only in landscape, and only for non-premium users
            // with banner ads on.
            if (showBannerAds.value && !isPremiumUser.value && isLand) {
                // The box keeps the banner's height reserved even while the banner itself is
                // hidden.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.banner_height))
                ) {
                    // BannerAd also starts loading the ad the first time it finds no view.
                    if (!bannerHidden.value) {
                        BannerAd(null, context, activity)
                    } else {
                        // Writing the same hidden value does not change the StateFlow, so this
                        // triggers no recomposition.
                        adViewModel.setBannerVisible(false)
                    }
                }
            }
        }
    } else {
        // The timer branch uses the same row and banner structure as the stopwatch branch.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.Unspecified)
                    .fillMaxSize()
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // progress is done over total. For example, 60,000 ms total with 45,000 ms
                    // left draws 0.25 of the way done. The tap handler is empty.
                    TimerProgressRing(
                        progress,
                        Modifier.size(ringSize.dp),
                        ringSize * 0.05f,
                        Color(0xFF007AFF),
                        Color(0xFFF2F2F7),
                        {}
                    )
                    // Locale.ENGLISH keeps ASCII digits whatever the device locale is. For
                    // example, 0 h 5 m 7 s shows as 00:05:07.
                    val time = timerTime.value
                    Text(
                        text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", time.hours, time.minutes, time.seconds),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF007AFF),
                        fontSize = if (isLand) (if (screenWidthDp > 900) 70.sp else 40.sp) else 40.sp,
                        fontFamily = FontFamily(Font(R.font.font_text)),
                        textAlign = TextAlign.Center
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = if (screenWidthDp > 1000) 50.dp else 0.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(top = 30.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // cardSize and cardInnerSize feed the two size modifiers wrapped around
                        // Modifier. Both cards share one light background.
                        Card(
                            modifier = androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.r(Modifier, cardSize, cardSize),
                                cardInnerSize,
                                cardInnerSize
                            ),
                            colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F7))
                        ) {
                            // The primary card gets the collected state and label objects, cast to
                            // MutableState.
                            CardContentLambda(screenWidthDp, primaryCardState as MutableState<*>, primaryCardLabel as MutableState<*>, 12).invoke(this, currentComposer, 0)
                        }
                        Card(
                            modifier = androidx.compose.foundation.layout.c_2.h(
                                androidx.compose.foundation.layout.c_2.r(Modifier, cardSize, cardSize),
                                cardInnerSize,
                                cardInnerSize
                            ),
                            colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F7))
                        ) {
                            // The secondary card mirrors the primary one, with the secondary state
                            // and label.
                            CardContentLambda(screenWidthDp, secondaryCardState as MutableState<*>, secondaryCardLabel as MutableState<*>, 13).invoke(this, currentComposer, 0)
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 55.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 5.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The controls sit 55 dp below the cards, centred in their own
                            // full-width box.
                            StopwatchControls(isLand, true, 4, { onStartStopClick() }, { onLapClick() })
                        }
                    }
                }
            }
            // The same landscape-only banner rule as the stopwatch branch.
            if (showBannerAds.value && !isPremiumUser.value && isLand) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.banner_height))
                ) {
                    if (!bannerHidden.value) {
                        BannerAd(null, context, activity)
                    } else {
                        adViewModel.setBannerVisible(false)
                    }
                }
            }
        }
    }
}

/**
 * A stacked layout sized from screenHeightDp. The clock or ring is on top, with laps or cards and
 * the controls below. The banner row shows in either orientation whenever banner ads are on and
 * the user is not premium.
 */
@Composable
fun TimerContent(
    context: Context,
    activity: Activity?,
    isLand: Boolean,
    screenHeightDp: Int,
    onStartStopClick: () -> Unit,
    onLapClick: () -> Unit
) {
    val controller = AppState.controller
    val isStopwatchMode = controller.isStopwatchMode.collectAsState()
    val stopwatchTime = controller.stopwatchTime.collectAsState()
    val timerTime = controller.timerTime.collectAsState()
    val primaryCardState = controller.primaryCardState.collectAsState()
    val showHours = stopwatchTime.value.hours >= 1
    val laps = controller.laps.collectAsState()
    val listState = rememberLazyListState()
    val secondaryCardLabel = controller.secondaryCardLabel.collectAsState()
    val secondaryCardState = controller.secondaryCardState.collectAsState()
    val totalMillis = controller.currentData?.totalMillis
    val remainingMillis =
        (timerTime.value.seconds + timerTime.value.minutes * 60 + timerTime.value.hours * 3600) * 1000L
    val primaryCardLabel = AppState.controller.primaryCardLabel.collectAsState()
    // Same derivation as in StopwatchTimerContent, and it throws likewise when there is no current
    // data.
    val progress = if (totalMillis!! > 0L) 1.0f - remainingMillis.toFloat() / totalMillis else 0.0f
    // Height-based sizes. For example, 800 dp gives 110/90 cards and a 304 dp ring with a 15.2 dp
    // stroke.
    val cardSize = if (screenHeightDp > 1000) 140f else 110f
    val ringSize = screenHeightDp * 0.38f
    val cardInnerSize = if (screenHeightDp > 1000) 110f else 90f
    val showBannerAds = AppState.showBannerAds.collectAsState()
    val isPremiumUser = AppState.isPremiumUser.collectAsState()
    val adViewModel = rememberBannerAdViewModel()
    val bannerHidden = adViewModel.bannerHidden.collectAsState()
    ObserveLifecycleOwner(Unit) { bannerAdEffects(adViewModel) }

    if (isStopwatchMode.value) {
        // background(Color.Unspecified) lets the theme behind the screen show through.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Unspecified)
        ) {
            // Below 570dp of height the clock gets 60% and the lap area 40%; otherwise the two
            // split evenly.
            Column(
                modifier = Modifier
                    .weight(if (screenHeightDp < 570) 0.6f else 1.0f)
                    .fillMaxWidth()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The dial is 450 dp only in landscape with a height over 900 dp, otherwise
                    // 320 dp.
                    Image(
                        painter = painterResource(R.drawable.img_stopwatch_dial),
                        contentDescription = "demo",
                        modifier = Modifier.size(if (isLand && screenHeightDp > 900) 450.dp else 320.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val time = stopwatchTime.value
                        val timeText = if (showHours) {
                            String.format(Locale.ENGLISH, "%02d:%02d", time.hours, time.minutes)
                        } else {
                            String.format(Locale.ENGLISH, "%02d:%02d", time.minutes, time.seconds)
                        }
                        // The large line is 75 sp in portrait. In landscape it is 120 sp above 900
                        // dp of height, otherwise 90 sp.
                        Text(
                            text = timeText,
                            modifier = Modifier.padding(5.dp),
                            color = Color.Unspecified,
                            fontSize = (if (!isLand) 75 else if (screenHeightDp > 900) 120 else 90).sp,
                            fontFamily = FontFamily(Font(R.font.font_title))
                        )
                        // The small line is 70 sp only in landscape above 900 dp of height,
                        // otherwise 50 sp.
                        Text(
                            text = if (showHours) {
                                String.format(Locale.ENGLISH, "%02d", time.seconds) + AppState.formatMillis(time.millis)
                            } else {
                                AppState.formatMillis(time.millis)
                            },
                            modifier = Modifier.padding(5.dp),
                            color = Color.Unspecified,
                            fontSize = if (!isLand || screenHeightDp <= 900) 50.sp else 70.sp,
                            fontFamily = FontFamily(Font(R.font.font_body))
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(if (screenHeightDp < 570) 0.4f else 1.0f)
            ) {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Here the list is composed even with no laps, so the scroll runs on every lap
                    // count change, including a drop to 0.
                    LaunchedEffect(laps.value.size) {
                        listState.animateScrollToItem(0)
                    }
                    // The 70dp bottom padding leaves room for the controls aligned to the bottom
                    // of the same box.
                    LazyColumn(
                        modifier = Modifier
                            .padding(bottom = 70.dp)
                            .fillMaxSize(),
                        state = listState,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The height is passed as the size, so lap text is 22 sp above 1000 dp of
                        // height.
                        lapListItems(screenHeightDp, context, laps.value, isLand)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    ) {
                        // large = false gives the controls 8 dp of vertical padding, within the 70
                        // dp the list leaves free.
                        StopwatchControls(isLand, false, 4, { onStartStopClick() }, { onLapClick() })
                    }
                }
            }
            // Unlike StopwatchTimerContent, this banner is shown in both orientations.
            if (showBannerAds.value && !isPremiumUser.value) {
                // The same hide-on-stop handling as the other layout.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.banner_height))
                ) {
                    if (!bannerHidden.value) {
                        BannerAd(null, context, activity)
                    } else {
                        adViewModel.setBannerVisible(false)
                    }
                }
            }
        }
    } else {
        // The timer branch splits the height 60/40 between the ring and the cards plus controls.
        Column(
            modifier = Modifier
                .background(Color.Unspecified)
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    // The text is centred over the ring inside the same Box.
                    TimerProgressRing(
                        progress,
                        Modifier.size(ringSize.dp),
                        ringSize * 0.05f,
                        Color(0xFF007AFF),
                        Color(0xFFF2F2F7),
                        {}
                    )
                    val time = timerTime.value
                    // The font is 70 sp only in landscape above 1000 dp of height, otherwise 50
                    // sp.
                    Text(
                        text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", time.hours, time.minutes, time.seconds),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF007AFF),
                        fontSize = if (isLand) (if (screenHeightDp > 1000) 70.sp else 50.sp) else 50.sp,
                        fontFamily = FontFamily(Font(R.font.font_text)),
                        textAlign = TextAlign.Center
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(0.4f),
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                // Landscape adds 140 dp of side padding, which pulls the two cards towards the
                // centre.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = if (isLand) 140.dp else 20.dp)
                        .padding(top = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Card(
                        modifier = androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.r(Modifier, cardSize, cardSize),
                            cardInnerSize,
                            cardInnerSize
                        ),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F7))
                    ) {
                        // Same card wiring as the side-by-side layout, with the height passed as
                        // the size.
                        CardContentLambda(screenHeightDp, primaryCardState as MutableState<*>, primaryCardLabel as MutableState<*>, 14).invoke(this, currentComposer, 0)
                    }
                    Card(
                        modifier = androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.r(Modifier, cardSize, cardSize),
                            cardInnerSize,
                            cardInnerSize
                        ),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFF2F2F7))
                    ) {
                        CardContentLambda(screenHeightDp, secondaryCardState as MutableState<*>, secondaryCardLabel as MutableState<*>, 15).invoke(this, currentComposer, 0)
                    }
                }
                // The controls sit directly in the SpaceEvenly column below the cards.
                StopwatchControls(isLand, false, 4, { onStartStopClick() }, { onLapClick() })
            }
            // Shown in both orientations, as in the stopwatch branch.
            if (showBannerAds.value && !isPremiumUser.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.banner_height))
                ) {
                    if (!bannerHidden.value) {
                        BannerAd(null, context, activity)
                    } else {
                        adViewModel.setBannerVisible(false)
                    }
                }
            }
        }
    }
}

/**
 * The Scaffold puts the top bar over transparent content and passes its content slot to
 * ResponsiveLayoutLambda, together with the configuration, orientation and both screen sizes.
 */
@Composable
fun StopwatchTimerScreen(
    activity: Activity?,
    floatingActionButton: @Composable () -> Unit,
    onListClick: () -> Unit,
    onAddStopwatchOrTimerClick: () -> Unit,
    onThemeClick: () -> Unit,
    onSettingClick: () -> Unit,
    onStartOrPauseClick: () -> Unit,
    onLapOrEditClick: () -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val colors = LocalAppColors.current
    // Read from LocalConfiguration, so a rotation recomposes with the new value.
    val isLand = isLandscape()
    val screenHeightDp = configuration.screenHeightDp
    val screenWidthDp = configuration.screenWidthDp
    // The top bar's title follows the controller's title flow.
    val titleState = AppState.controller.titleState.collectAsState()
    // Zero content insets mean the Scaffold adds no system-bar padding to its content.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MainTopBar(titleState, colors, onListClick, onAddStopwatchOrTimerClick, onThemeClick, onSettingClick)
        },
        floatingActionButton = floatingActionButton,
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = {
            ResponsiveLayoutLambda(
                configuration,
                context,
                activity!!,
                isLand,
                screenHeightDp,
                onStartOrPauseClick,
                onLapOrEditClick,
                screenWidthDp,
                1
            ).invoke(it as U_2, currentComposer, 0)
        }
    )
}

/** TimerContent in the form its compiled callers (ResponsiveLayoutLambda, TargetAction) use. */
fun TimerContent(
    context: Context, activity: Activity?, isLand: Boolean, screenHeightDp: Int,
    onStartStopClick: () -> Unit, onLapClick: () -> Unit, composer: Composer, changed: Int
) = TimerContent(context, activity, isLand, screenHeightDp, onStartStopClick, onLapClick)

/** StopwatchTimerContent in the form its compiled callers (ResponsiveLayoutLambda, ActivityContextAction) use. */
fun StopwatchTimerContent(
    screenHeightDp: Int, screenWidthDp: Int, changed: Int, onStartStopClick: () -> Unit, onLapClick: () -> Unit,
    activity: Activity?, context: Context, composer: Composer, isLand: Boolean
) = StopwatchTimerContent(screenHeightDp, screenWidthDp, onStartStopClick, onLapClick, activity, context, isLand)

/**
 * Falls back to a parent stored as a view tag when view.parent is null. Returns null when the tag
 * is absent or not a ViewParent.
 */
fun getParentOrViewTreeDisconnectedParent(view: View): ViewParent? {
    val parent = view.parent
    if (parent != null) {
        return parent
    }
    // A detached view with no tag gives null here, which ends BackPressHandler's upward walk.
    val tag = view.getTag(R.id.view_tree_disjoint_parent)
    return tag as? ViewParent
}
