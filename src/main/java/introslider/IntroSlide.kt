package introslider

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One slide of the seller introduction: its picture, title and text. */
data class IntroSlide(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
)
