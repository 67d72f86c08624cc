package models

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The prompts over the main screen: the rate prompt, the remove-ads offer and the promotion. The like-us
 * prompt is the overlay of the like-us model (NavKt.dialogModel); nothing in the program raises the rate
 * prompt or the promotion.
 */
class BannerModel private constructor() {
    val rateVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val offerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val promoVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun closeRate() {
        rateVisible.value = false
    }

    companion object {
        private val instance = BannerModel()

        @JvmStatic
        fun current(composer: Any?): BannerModel = instance
    }
}
