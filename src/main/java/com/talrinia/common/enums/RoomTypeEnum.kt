/*
 * Lists the extra room types a listing can carry, each pairing the numeric id sent with the
 * listing with a string resource for its title. The slug is derived at read time from the
 * constant's name, so HOME_OFFICE_ROOM yields "home_office_room".
 */
package com.talrinia.common.enums

import androidx.annotation.StringRes
import com.talrinia.common.R

/**
 * Extra rooms a listing can have (besides bedrooms and bathrooms): id sent with the listing and
 * the title shown.
 */
enum class RoomTypeEnum(val id: Int, @StringRes val titleRes: Int) {
    /**
     * Ids are given explicitly and run from 1 to 25 in declaration order, one above each ordinal.
     * Reordering constants leaves id and title unchanged, but renaming a constant changes the slug
     * it sends.
     */
    LIVING_ROOM(1, R.string.room_type_living_room),
    GUEST_ROOM(2, R.string.room_type_guest_room),
    STUDY_ROOM(3, R.string.room_type_study_room),
    STORAGE_ROOM(4, R.string.room_type_storage_room),
    KITCHEN(5, R.string.room_type_kitchen),
    MAID_ROOM(6, R.string.room_type_maid_room),
    LAUNDRY_ROOM(7, R.string.room_type_laundry_room),
    DINING_ROOM(8, R.string.room_type_dining_room),
    DRESSING_ROOM(9, R.string.room_type_dressing_room),
    DRIVER_ROOM(10, R.string.room_type_driver_room),
    GUARD_ROOM(11, R.string.room_type_guard_room),
    HALL_ROOM(12, R.string.room_type_hall_room),
    HOME_OFFICE_ROOM(13, R.string.room_type_home_office_room),
    JANITOR_ROOM(14, R.string.room_type_janitor_room),
    NURSERY_ROOM(15, R.string.room_type_nursery_room),
    PLAY_ROOM(16, R.string.room_type_play_room),
    PRAYER_ROOM(17, R.string.room_type_prayer_room),
    STEAM_ROOM(18, R.string.room_type_steam_room),
    UTILITY_ROOM(19, R.string.room_type_utility_room),
    GYM(20, R.string.room_type_gym),
    OFFICE_ROOM(21, R.string.room_type_office_room),
    MEETING_ROOM(22, R.string.room_type_meeting_room),
    CONFERENCE_ROOM(23, R.string.room_type_conference_room),
    BREAK_ROOM(24, R.string.room_type_break_room),
    WAITING_ROOM(25, R.string.room_type_waiting_room);

    /** Name the listing API takes for the room type, e.g. "living_room". */
    val slug: String
        get() = name.lowercase()
}
