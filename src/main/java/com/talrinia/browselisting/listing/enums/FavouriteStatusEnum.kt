package com.talrinia.browselisting.listing.enums

/**
 * The sync status of a locally stored favourite: synced, waiting to be added on the server, or
 * waiting to be removed there (hidden from the user meanwhile).
 */
enum class FavouriteStatusEnum(val value: Int) {
    FAVOURITE(1),
    IS_TO_ADD(2),
    IS_TO_REMOVE(3)
}
