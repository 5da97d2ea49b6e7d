/*
 * Shows a list of additional rooms, each with a toggle and a count field, and collects the toggled
 * ones. Selection is kept as room type ids in the shared checkedRooms list rather than on the
 * items. Typed counts are written straight onto the AdditionalRoom items by a TextWatcher that
 * belongs to each holder. onCreateViewHolder gives each holder its own watcher, onBindViewHolder
 * points that watcher at the bound position, and bind then reattaches the watcher to the field.
 * getSelectedRooms filters additionalRooms by the checked ids, so the counts it returns are
 * whatever the watchers last stored.
 */
package com.talrinia.pm.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.model.AdditionalRoom

class AdditionalRoomAdapter(var additionalRooms: ArrayList<AdditionalRoom>, var checkedRooms: ArrayList<Int>): RecyclerView.Adapter<AdditionalRoomAdapter.AdditionalRoomViewHolder>() {


    /**
     * Keeps the order of additionalRooms, not the order in which rooms were checked. An id in
     * checkedRooms that matches no item adds nothing, and two items sharing a room type id are
     * both returned.
     */
    fun getSelectedRooms(): ArrayList<AdditionalRoom> {
        val rooms = ArrayList<AdditionalRoom>()

        for (room in additionalRooms) {
            if (checkedRooms.contains(room.roomType.id)) {
                rooms.add(room)
            }
        }
        return rooms
    }

    inner class AdditionalRoomViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private var clAdditionalRoom: View? = view.findViewById(ViewIds.cl_additional_room)
        private var tvRoomTitle: TextView? = view.findViewById(ViewIds.tv_room_title)
        private var ivRoomSelector: ImageView? = view.findViewById(ViewIds.iv_room_selector)
        private var llNumberRooms: View? = view.findViewById(ViewIds.ll_number_rooms)
        private var etNumberRooms: EditText? = view.findViewById(ViewIds.et_number_rooms)
        /**
         * Set once in onCreateViewHolder and kept across rebinds of a recycled holder; only its
         * position changes.
         */
        var customEditTextListener: CustomEditTextListener? = null


        fun bind(additionalRoom: AdditionalRoom) {

            clAdditionalRoom?.setOnClickListener {
                if (checkedRooms.contains(additionalRoom.roomType.id)) {
                    checkedRooms.remove(additionalRoom.roomType.id)
                } else {
                    checkedRooms.add(additionalRoom.roomType.id)
                }

                // Clearing the text fires the attached watcher, which sets the count of the item
                // at the watcher's position to 0, so a toggle in either direction resets that
                // room's count.
                etNumberRooms?.text?.clear()

                // Rebinding redraws the selector image and shows or hides the count row from the
                // updated checkedRooms.
                notifyItemChanged(position)
            }


            tvRoomTitle?.text = itemView.context.getString(additionalRoom.roomType.titleRes)

            // Only a positive count is written into the field. A count of 0 clears the field.
            if (additionalRoom.count > 0) {
                etNumberRooms?.setText(additionalRoom.count.toString())
            } else {
                etNumberRooms?.text?.clear()
            }

            if (checkedRooms.contains(additionalRoom.roomType.id)) {
                ivRoomSelector?.setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.checked))
                llNumberRooms?.visibility = View.VISIBLE
            } else {
                ivRoomSelector?.setImageDrawable(ContextCompat.getDrawable(itemView.context, DrawableIds.unchecked))
                llNumberRooms?.visibility = View.GONE
            }

            // Removing before adding keeps a single registration of the watcher, even though bind
            // runs on every rebind of a recycled holder.
            etNumberRooms?.removeTextChangedListener(customEditTextListener)
            etNumberRooms?.addTextChangedListener(customEditTextListener)

            etNumberRooms?.setOnEditorActionListener { v, actionId, event ->

                return@setOnEditorActionListener false
            }
        }
    }

    override fun onBindViewHolder(holder: AdditionalRoomViewHolder, position: Int) {
        // Set before bind because the watcher from the previous bind is still attached when bind
        // sets the field's text. That text is therefore written back to this item, not to the
        // holder's old one; a count of 3 set as "3" parses back to 3.
        holder.customEditTextListener?.position = position
        val item = additionalRooms[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalRoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_additional_room, parent, false)
        val holder = AdditionalRoomViewHolder(view)
        holder.customEditTextListener = CustomEditTextListener()
        return holder
    }

    override fun getItemCount(): Int {
        return additionalRooms.size
    }

    // Stores the typed room count on the item at [position]; non-numeric input counts as 0.
    inner class CustomEditTextListener: TextWatcher {

        var position = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

            // For example, "12" stores 12, while an empty field stores 0. "-2" stores -2, which
            // bind later shows as an empty field because only positive counts are written.
            additionalRooms[position].count = s?.toString()?.toIntOrNull()?: 0
        }

    }
}
