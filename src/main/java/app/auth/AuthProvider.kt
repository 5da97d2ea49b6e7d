/*
 * Enumerates three sign-in providers, each built from five integer resource ids: one drawable id,
 * one string id and three color ids, passed in that order to titleRes, descriptionRes, iconRes,
 * buttonRes and ctaRes.
 */
package app.auth

import app.ids.resources.ColorIds
import app.resources.ids.DrawableIds
import resourceids.StringIds

enum class AuthProvider(
    val titleRes: Int,
    val descriptionRes: Int,
    val iconRes: Int,
    val buttonRes: Int,
    val ctaRes: Int,
) {
    EMAIL_ENUM(
        DrawableIds.email,
        StringIds.email,
        ColorIds.emailIconColor,
        ColorIds.emailButtonColor,
        ColorIds.emailButtonColor
    ),
    /**
     * Facebook and Google use identical color ids, while the email entry uses a different
     * arrangement in the last three slots.
     */
    FACEBOOK_ENUM(
        DrawableIds.facebook,
        StringIds.facebook,
        ColorIds.emailButtonColor,
        ColorIds.socialButtonColor,
        ColorIds.emailIconColor
    ),
    GOOGLE_ENUM(
        DrawableIds.google,
        StringIds.google,
        ColorIds.emailButtonColor,
        ColorIds.socialButtonColor,
        ColorIds.emailIconColor
    )
}
