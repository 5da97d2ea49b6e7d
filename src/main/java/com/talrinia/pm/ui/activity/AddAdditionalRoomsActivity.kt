package com.talrinia.pm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.ColorIds
import app.ids.resources.LayoutIds
import app.ids.resources.StringIds
import app.ids.resources.ViewIds
import com.talrinia.common.base.BaseActivity
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.RoomTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.AdditionalRoom
import com.talrinia.common.util.AppAlerts
import com.talrinia.pm.ui.adapters.AdditionalRoomAdapter

class AddAdditionalRoomsActivity: BaseActivity<BaseViewModel, ViewDataBinding>() {

    private var parentLayout: View? = null
    private var ibBack: ImageView? = null
    private var tvDone: TextView? = null
    private var rvAdditionalRooms: RecyclerView? = null
    private var additionalRoomsAdapter: AdditionalRoomAdapter? = null
    private var propertyTypeParentId = -1

    /**
     * Every room type starts with a zero count. Counts passed in the intent are written onto this
     * instance's list.
     */
    private val ADDITIONAL_ROOMS = arrayListOf(
        AdditionalRoom(0, RoomTypeEnum.LIVING_ROOM),
        AdditionalRoom(0, RoomTypeEnum.GUEST_ROOM),
        AdditionalRoom(0, RoomTypeEnum.STUDY_ROOM),
        AdditionalRoom(0, RoomTypeEnum.STORAGE_ROOM),
        AdditionalRoom(0, RoomTypeEnum.KITCHEN),
        AdditionalRoom(0, RoomTypeEnum.MAID_ROOM),
        AdditionalRoom(0, RoomTypeEnum.LAUNDRY_ROOM),
        AdditionalRoom(0, RoomTypeEnum.DRIVER_ROOM),
        AdditionalRoom(0, RoomTypeEnum.GUARD_ROOM),
        AdditionalRoom(0, RoomTypeEnum.DRESSING_ROOM),
        AdditionalRoom(0, RoomTypeEnum.PLAY_ROOM),
        AdditionalRoom(0, RoomTypeEnum.STEAM_ROOM),
        AdditionalRoom(0, RoomTypeEnum.PRAYER_ROOM),
        AdditionalRoom(0, RoomTypeEnum.HALL_ROOM),
        AdditionalRoom(0, RoomTypeEnum.UTILITY_ROOM),
        AdditionalRoom(0, RoomTypeEnum.DINING_ROOM),
        AdditionalRoom(0, RoomTypeEnum.NURSERY_ROOM),
        AdditionalRoom(0, RoomTypeEnum.OFFICE_ROOM),
        AdditionalRoom(0, RoomTypeEnum.MEETING_ROOM),
        AdditionalRoom(0, RoomTypeEnum.CONFERENCE_ROOM),
        AdditionalRoom(0, RoomTypeEnum.BREAK_ROOM),
        AdditionalRoom(0, RoomTypeEnum.WAITING_ROOM),
        AdditionalRoom(0, RoomTypeEnum.JANITOR_ROOM),
        AdditionalRoom(0, RoomTypeEnum.GYM),
        AdditionalRoom(0, RoomTypeEnum.HOME_OFFICE_ROOM)
    )

    /**
     * Room type ids offered when the parent property type is residential.
     */
    private val RESIDENTIAL_ADDITIONAL_ROOMS = arrayOf(
        RoomTypeEnum.LIVING_ROOM.id,
        RoomTypeEnum.GUEST_ROOM.id,
        RoomTypeEnum.STUDY_ROOM.id,
        RoomTypeEnum.STORAGE_ROOM.id,
        RoomTypeEnum.KITCHEN.id,
        RoomTypeEnum.MAID_ROOM.id,
        RoomTypeEnum.LAUNDRY_ROOM.id,
        RoomTypeEnum.DRIVER_ROOM.id,
        RoomTypeEnum.GUARD_ROOM.id,
        RoomTypeEnum.DRESSING_ROOM.id,
        RoomTypeEnum.PLAY_ROOM.id,
        RoomTypeEnum.STEAM_ROOM.id,
        RoomTypeEnum.PRAYER_ROOM.id,
        RoomTypeEnum.HALL_ROOM.id,
        RoomTypeEnum.UTILITY_ROOM.id,
        RoomTypeEnum.DINING_ROOM.id,
        RoomTypeEnum.NURSERY_ROOM.id,
        RoomTypeEnum.GYM.id,
        RoomTypeEnum.HOME_OFFICE_ROOM.id
    )

    /**
     * Room type ids offered for every other parent type, including the -1 default.
     */
    private val COMMERCIAL_ADDITIONAL_ROOMS = arrayOf(
        RoomTypeEnum.STORAGE_ROOM.id,
        RoomTypeEnum.KITCHEN.id,
        RoomTypeEnum.GUARD_ROOM.id,
        RoomTypeEnum.PRAYER_ROOM.id,
        RoomTypeEnum.HALL_ROOM.id,
        RoomTypeEnum.UTILITY_ROOM.id,
        RoomTypeEnum.OFFICE_ROOM.id,
        RoomTypeEnum.MEETING_ROOM.id,
        RoomTypeEnum.CONFERENCE_ROOM.id,
        RoomTypeEnum.BREAK_ROOM.id,
        RoomTypeEnum.WAITING_ROOM.id,
        RoomTypeEnum.JANITOR_ROOM.id,
        RoomTypeEnum.GYM.id
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads -1 only when the intent has no extras. If extras exist but lack the key, getInt
        // returns 0. Both values select the commercial list.
        propertyTypeParentId = intent.extras?.getInt(PROPERTY_TYPE_KEY) ?: -1

        val addedAdditionalRooms = intent.extras?.getParcelableArrayList<AdditionalRoom>(ADDITIONAL_ROOMS_KEY) ?: arrayListOf()

        // Restores counts of already added rooms onto matching room types. Unknown ids are
        // ignored, and for duplicate ids the last count wins.
        addedAdditionalRooms.forEach { addedAdditionalRoom ->
            ADDITIONAL_ROOMS.find { it.roomType.id == addedAdditionalRoom.roomType.id }?.count = addedAdditionalRoom.count
        }

        parentLayout = findViewById(ViewIds.parentLayout)

        ibBack = findViewById(ViewIds.ibBack)
        ibBack?.setOnClickListener {
            onBackPressed()
        }

        tvDone = findViewById(ViewIds.tvDone)
        tvDone?.setOnClickListener {
            val newAddedAdditionalRoom = additionalRoomsAdapter?.selectedRooms

            // No additional room selected
            if (newAddedAdditionalRoom.isNullOrEmpty()) {
                // With nothing selected, this leaves through the back path and sets no result
                // here.
                onBackPressed()

            }
            // Count not selected
            else if (newAddedAdditionalRoom.any { it.count <= 0 }) {
                AppAlerts.showSnackBarWithoutAction(
                    parentLayout,
                    baseContext,
                    getString(StringIds.roomCountMissing),
                    ColorIds.snackbarColor, Gravity.TOP)
            }
            // Additional room(s) selected
            else {
                // Only fully counted selections are returned, under NEW_ADDED_ROOMS, with
                // RESULT_OK.
                val intent = Intent()
                intent.putParcelableArrayListExtra(NEW_ADDED_ROOMS, newAddedAdditionalRoom)
                setResult(RESULT_OK, intent)
                finish()

            }
        }

        rvAdditionalRooms = findViewById(ViewIds.rvAdditionalRooms)
        // This filter matches roomsList and is used only to size the view cache. With the cache as
        // large as the row count, offscreen rows keep their views rather than being recycled.
        val filteredAdditionalRoom = ADDITIONAL_ROOMS.filter { room ->
            (if (propertyTypeParentId == RESIDENTIAL_ID)
                RESIDENTIAL_ADDITIONAL_ROOMS else COMMERCIAL_ADDITIONAL_ROOMS).contains(room.roomType.id)
        }

        rvAdditionalRooms?.setItemViewCacheSize(filteredAdditionalRoom.size)
        val roomsList = ADDITIONAL_ROOMS.filter { room ->

            (if (propertyTypeParentId == RESIDENTIAL_ID)
                RESIDENTIAL_ADDITIONAL_ROOMS else COMMERCIAL_ADDITIONAL_ROOMS).contains(room.roomType.id)
        }
        // The adapter gets the filtered rooms with their restored counts, plus the ids of rooms
        // added before.
        additionalRoomsAdapter = AdditionalRoomAdapter(roomsList, addedAdditionalRooms.map { it.roomType.id })
        rvAdditionalRooms?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvAdditionalRooms?.adapter = additionalRoomsAdapter
    }

    override fun getLayoutRes(): Int {
        return LayoutIds.activityAddAdditionalRooms
    }

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getFirebaseScreenName(): String {
        return PageNamesEnum.PAGE_ADDITIONAL_ROOMS.value
    }

    companion object {
        private const val ADDITIONAL_ROOMS_KEY = "ADDITIONAL_ROOMS"
        private const val PROPERTY_TYPE_KEY = "PROPERTY_TYPE"
        private const val RESIDENTIAL_ID = 1
        private const val COMMERCIAL_ID = 2
        const val NEW_ADDED_ROOMS = "NEW_ADDED_ROOMS"

        /**
         * A null room list is sent as an empty list. The caller receives the selection under
         * NEW_ADDED_ROOMS for requestCode.
         */
        @JvmStatic fun open(activity: Activity, additionalRooms: ArrayList<AdditionalRoom>?, parentPropertyTypeId: Int, requestCode: Int) {
            val intent = Intent(activity, AddAdditionalRoomsActivity::class.java)
            intent.putParcelableArrayListExtra(ADDITIONAL_ROOMS_KEY, additionalRooms ?: arrayListOf())
            intent.putExtra(PROPERTY_TYPE_KEY, parentPropertyTypeId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
