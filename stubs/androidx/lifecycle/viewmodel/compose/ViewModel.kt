/* Stand-in for lifecycle-viewmodel-compose: viewModel() from the ViewModelStoreOwner the composition provides (the activity). */
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    val current: ViewModelStoreOwner?
        get() = androidx.compose.ui.platform.LocalViewModelStoreOwner.current
    val local: ProvidableCompositionLocal<ViewModelStoreOwner?> get() = androidx.compose.ui.platform.LocalViewModelStoreOwner
}

/**
 * Unlike the library's viewModel(), this takes no factory or extras, so the provider built from
 * the owner alone chooses the factory.
 */
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" },
    key: String? = null
): VM = viewModel(VM::class.java, viewModelStoreOwner, key)

/** viewModel(modelClass, owner, key, factory, extras): the owner's default factory with the given extras. */
fun <VM : ViewModel> viewModel(modelClass: kotlin.reflect.KClass<VM>, viewModelStoreOwner: ViewModelStoreOwner, key: String? = null,
                               factory: ViewModelProvider.Factory? = null, extras: androidx.lifecycle.viewmodel.CreationExtras): VM {
    val provider = when {
        factory != null -> ViewModelProvider.create(viewModelStoreOwner.viewModelStore, factory, extras)
        viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory ->
            ViewModelProvider.create(viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
        else -> ViewModelProvider.create(viewModelStoreOwner)
    }
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}

fun <VM : ViewModel> viewModel(modelClass: Class<VM>, viewModelStoreOwner: ViewModelStoreOwner, key: String? = null): VM {
    val provider = ViewModelProvider(viewModelStoreOwner)
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
