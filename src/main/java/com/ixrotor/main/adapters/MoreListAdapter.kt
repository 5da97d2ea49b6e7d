/*
 * Feeds an expandable list from a list of MoreListItem entries: each entry is a group row, and its
 * children list supplies the sub-rows. A row view is inflated only when no recycled view is passed
 * in, then filled from the item's name string resource and icon. Whether dividers and the chevron
 * show is decided by comparing the displayed text against specific string resources. One
 * highlighted group position, set from outside, controls which group row is drawn checked, and
 * changing it redraws the list.
 */
package com.ixrotor.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import com.ixrotor.main.models.MoreListItem
import com.talrinia.common.ui.CheckConstraintLayout
import com.talrinia.common.ui.CheckableImageView
import com.talrinia.common.ui.CheckableLinearLayout
import com.lamudi.gamoraid.R

class MoreListAdapter(
    val context: Context,
    private val items: List<MoreListItem>
) : BaseExpandableListAdapter() {

    /**
     * Fetched once from the context's system service and reused for every row inflation.
     */
    private val layoutInflater: LayoutInflater

    init {
        layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Resolves the group first and then indexes its children, so an out-of-range childPosition
     * throws from the list lookup.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        (getGroup(groupPosition) as MoreListItem).children[childPosition]

    /**
     * IDs are just positions, so an ID follows the slot rather than the item, which matches
     * hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildrenCount(groupPosition: Int): Int =
        items.get(groupPosition).children.size

    override fun getGroup(groupPosition: Int): Any = items.get(groupPosition)

    override fun getGroupCount(): Int = items.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun hasStableIds(): Boolean = false
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
    /**
     * -1 means no group is highlighted, because no list position is negative.
     */
    private var highlightedGroupPosition = -1
    /**
     * notifyDataSetChanged makes every visible group row rebind, so the previously highlighted row
     * unchecks and the new one checks.
     */
    fun setHighlightedGroupPosition(highlightedGroupPosition: Int) {
        this.highlightedGroupPosition = highlightedGroupPosition
        notifyDataSetChanged()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Reuses a recycled row when given one and inflates a new one only when convertView is
        // null.
        var convertView = convertView
        if (convertView == null) {
            convertView =
                layoutInflater.inflate(R.layout.more_sub_item_view_holder, parent, false)
        }

        val subItemCL: CheckableLinearLayout? =
            convertView!!.findViewById(R.id.more_sub_item_parent)
        val subItemText: CheckedTextView? = convertView.findViewById(R.id.sub_item_text)
        val child= getChild(groupPosition, childPosition)
        // Children are themselves MoreListItem entries, and their name is a string resource ID,
        // not text.
        val moreListItem = (child  ) as MoreListItem
        val subItemDivider: View? = convertView.findViewById(R.id.more_divider_sub_item)
        subItemText?.text = convertView.context
            .getString(moreListItem.name)

        // The sub-item divider shows only on the row whose displayed text equals the
        // more_school_guides string, and stays hidden on every other child.
        if (subItemText != null && subItemText.text != null
            && subItemText.text == convertView.context
                .getString(R.string.more_school_guides)
        ) {
            subItemDivider?.visibility = View.VISIBLE

        } else {
            subItemDivider?.visibility = View.GONE
        }


        return convertView
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        var converted = convertView
        if (converted == null) {
            converted = layoutInflater.inflate(R.layout.more_item_view_holder, parent, false)
        }

        // divider is typed non-null, unlike the other lookups, so the layout is expected to
        // contain more_divider.
        val itemCCL: CheckConstraintLayout? = converted!!.findViewById(R.id.more_item_parent)
        val itemImage: CheckableImageView? = converted.findViewById(com.talrinia.locations.R.id.item_image)
        val itemText: CheckedTextView? = converted.findViewById(com.talrinia.locations.R.id.item_text)
        val chevron: CheckableImageView? = converted.findViewById(R.id.checkable_chevron)
        val divider: View = converted.findViewById(R.id.more_divider)

        val group = getGroup(groupPosition) as MoreListItem
        // Both branches set the checked state because a recycled row may still carry the state of
        // another group.
        if (highlightedGroupPosition == groupPosition) {
            itemImage?.setChecked(true)
            itemText?.setChecked(true)
        } else {
            itemImage?.setChecked(false)
            itemText?.setChecked(false)
        }

        itemText?.text = converted.context
            .getString(group.name)
        itemImage?.setImageResource(group.icon)
        // The group divider hides only when this row shows the STR_GUIDES text and is the
        // highlighted one; for example, with the guides group at position 2 and
        // highlightedGroupPosition 2 it is hidden, and at any other highlight it is visible.
        if (null != itemText?.text
            && itemText?.text == converted.context
                .getString(R.string.STR_GUIDES) && null != itemText
            && itemText.isChecked
        ) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        //for hiding the chevron from logout
        if (itemText?.text == converted.context.getString(R.string.more_log_out)) {
            chevron?.visibility = View.GONE
        } else {
            chevron?.visibility = View.VISIBLE
        }
        // The chevron's selected state tracks expansion, so a state-based drawable can point
        // differently when the group is open.
        chevron?.isSelected = isExpanded
        return converted
    }
}
