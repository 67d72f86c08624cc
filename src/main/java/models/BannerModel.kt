package models

import app.viewmodel.LikeUsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The prompts over the main screen: rate us (the like-us model's request), the remove-ads offer and
 * the promotion (nothing in the program raises the promotion).
 */
class BannerModel private constructor() {
    private val likeUs: LikeUsViewModel
        get() = LikeUsViewModel.instance ?: LikeUsViewModel().also { LikeUsViewModel.instance = it }

    val rateVisible: StateFlow<Boolean> get() = likeUs.likeUsState
    val offerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val promoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun closeRate() = likeUs.setLikeUsEnabled(false)

    companion object {
        private val instance = BannerModel()

        @JvmStatic
        fun current(composer: Any?): BannerModel = instance
    }
}
