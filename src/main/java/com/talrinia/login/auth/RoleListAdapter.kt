/*
 * Shows role groups as one flat RecyclerView list of header rows and selectable role rows.
 * Positions run across all groups in order, and getGroupItem maps a flat position to its group and
 * element; getItemViewType, onBindViewHolder and click handling all go through it. The chosen role
 * id lives in one ObservableInt handed to every role row's binding. A click updates the checked
 * state through data binding and then reports the role to the caller's OnRoleClickListener.
 */
package com.talrinia.login.auth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableItemBinding2
import app.databinding.ItemHeaderBinding
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.model.GroupUserRolesInfo
import com.talrinia.common.model.UserRoles
import com.talrinia.common.util.StringUtils
import res.DimenResources
import app.resources.ids.DrawableIds
import res.FontIds
import res.LayoutRes

/**
 * selectedRoleId is only a starting value: clicks replace it inside the adapter, not in the
 * caller's copy.
 */
class RoleListAdapter(
    private val context: Context,
    private val items: List<GroupUserRolesInfo>,
    private val language: LanguageEnum,
    selectedRoleId: Int,
    private val onClickListener: OnRoleClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until the first click, so the first click on any row always counts as a change.
     */
    private val selectedPosition = ObservableInt(-1) // Selected item position
    private val selectedRoleId = ObservableInt(0) // Selected role id

    private class RoleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Non-null only when the view was inflated through DataBindingUtil, as onCreateViewHolder
        // does; the ?. calls during binding tolerate a null.
        val binding: CheckableItemBinding2? = DataBindingUtil.getBinding<CheckableItemBinding2>(itemView)
    }

    // Group header ViewHolder
    private class GroupHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: ItemHeaderBinding? = DataBindingUtil.getBinding<ItemHeaderBinding>(itemView)
    }

    companion object {
        @JvmStatic
        fun CheckedTextView.applyFont(type: FontType) {
            try {
                setTypeface(
                    ResourcesCompat.getFont(
                        context,
                        type.fontResId
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // Copies the constructor value into the observable, so rows bound before any click show
        // the caller's role as checked.
        this.selectedRoleId.set(selectedRoleId)
    }


    /**
     * Walks the groups with a running total of their element counts and stops at the first group
     * whose total passes position. For example, with group sizes 2 and 3, position 3 passes total
     * 2, fits total 5, and gives subPosition 3 - (5 - 3) = 1. It returns the group's heading plus
     * a one-element list holding that element.
     */
    private fun getGroupItem(position: Int): GroupUserRolesInfo {

        var lastIndex = 0
        val info = GroupUserRolesInfo()

        for (i in items.indices) {
            lastIndex += items[i].objectsList.size
            if (position < lastIndex) {
                val subPosition: Int
                // The first branch gives the same value as the second, since the earlier total is
                // 0 when i is 0.
                subPosition = if (i == 0) {
                    position
                } else {
                    position - (lastIndex - items[i].objectsList.size)
                }
                info.heading = items[i].heading
                info.userRoles =
                    ArrayList(listOf(items[i].objectsList[subPosition]))
                return info
            }
        }
        // A position past the last element returns an empty info with no heading and no roles.
        return info
    }

    /**
     * Sets the position and role id only when the clicked row differs from the current one, but it
     * notifies the listener on every click.
     */
    private fun onRoleItemClick(position: Int, item: UserRoles, view: View) {
        if (selectedPosition.get() != position) {
            selectedPosition.set(position)
            selectedRoleId.set(item.userRoleId)
        }
        // After the update selectedPosition equals position, so this reads the clicked element
        // again through getGroupItem rather than using item.
        val sel: UserRoles =
            getGroupItem(selectedPosition.get()).objectsList[0] as UserRoles
        onClickListener.onRoleSelected(position, sel)
    }

    /**
     * Counts every element of every group with no extra rows for headings, so header rows must
     * themselves be elements.
     */
    override fun getItemCount(): Int {
        var size = 0
        for (i in items.indices) {
            size += items[i].objectsList.size
        }
        return size
    }

    /**
     * String elements become header rows (0) and UserRoles elements become role rows (1); anything
     * else gives -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val info: GroupUserRolesInfo = getGroupItem(position)
        if (info.objectsList[0] is UserRoles) {
            return 1
        } else if (info.objectsList[0] is String) {
            return 0
        }
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val info: GroupUserRolesInfo = getGroupItem(position)

        when (holder.itemViewType) {
            0 -> {
                val headerHolder = holder as GroupHeaderViewHolder
                // The header text and icon come from the group's heading, not from the String
                // element that made the row a header.
                val header: UserRoles = info.heading as UserRoles

                val headerStrType = header.getUserRoleTypeTitle(language)



                val headerStr = StringUtils.getFirstLetterCapital(headerStrType)
                // Individual groups get no divider and keep the layout params the view already
                // has; other groups get a divider and fresh params with the top margin.
                if (header.userRoleTypeLang1 == "individual") {
                    headerHolder.binding?.icon?.setImageResource(DrawableIds.individualIcon)
                    headerHolder.binding?.divider?.visibility = View.GONE
                } else {
                    headerHolder.binding?.icon?.setImageResource(DrawableIds.companyIcon)
                    headerHolder.binding?.divider?.visibility = View.VISIBLE

                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val topMarginInPx = context.resources.getDimensionPixelSize(DimenResources.headerTopMargin)
                    layoutParams.topMargin = topMarginInPx
                    holder.itemView.layoutParams = layoutParams
                }
                headerHolder.binding?.text = headerStr
            }

            1 -> {

                val holder1 = holder as RoleViewHolder
                val role: UserRoles = info.objectsList[0] as UserRoles

                val roleStr = role.getUserRoleTitle(language)

                // A role with id 15 is bound but hidden, and its layout params get a bottom
                // margin.
                if(role.userRoleId == 15){
                    holder1.binding?.rootView?.visibility = View.GONE
                    val layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val bottomMarginInPx = context.resources.getDimensionPixelSize(DimenResources.roleItemBottomMargin)
                    layoutParams.bottomMargin = bottomMarginInPx
                    holder.itemView.layoutParams = layoutParams
                } else if (holder1.binding?.rootView?.visibility == View.GONE) {
                    holder1.binding?.rootView?.visibility = View.VISIBLE
                    holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                holder1.binding?.labelText = roleStr
                holder1.binding?.titleResId = role.userRoleId
                // Every role row shares the same ObservableInt, so one set() re-evaluates the
                // checked state of all bound rows.
                holder1.binding?.viewModel = selectedRoleId



                // The lambda captures the position and role from this bind, and rebinding the
                // holder replaces the listener.
                holder.binding?.checkedLabel?.setOnClickListener { v: View ->
                    onRoleItemClick(
                        position,
                        role,
                        v
                    )
                }
            }
        }


    }

 
    /**
     * The viewType codes 0 and 1 match those returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderBinding>(
                    inflater,
                    LayoutRes.roleHeaderItem,
                    parent,
                    false
                )
                GroupHeaderViewHolder(binding.root)
            }

            1 -> {
                val binding2 = DataBindingUtil.inflate<CheckableItemBinding2>(
                    inflater,
                    LayoutRes.roleItem,
                    parent,
                    false
                )
                RoleViewHolder(binding2.root)
            }

            else -> throw UninitializedPropertyAccessException("lateinit property viewHolder has not been initialized")
        }

    }

    /**
     * Called on every role-row click, including repeat clicks on the row that is already selected.
     */
    interface OnRoleClickListener {
        fun onRoleSelected(position: Int, role: UserRoles?)
    }

    // FontType Enum
    enum class FontType(fontResId: Int) {
        /**
         * Each constant carries the font resource id that applyFont loads.
         */
        EMPG_REGULAR(FontIds.empgRegular),
        EMPG_BOLD(FontIds.empgBold);

        val fontResId: Int

        init {
            this.fontResId = fontResId
        }
    }
}
