/*
 * Binds one user row in a RecyclerView list. bindData stores the UserDataInfo and the item's
 * context, then initViews looks up the child views and caches the profile and resources. The rest
 * of bindData fills in the texts and switches the package label's color, icon, background and
 * padding on the profile's premium flag. initViews reads userDataInfo and context, so it must run
 * after both are set, and bindData keeps that order on every bind.
 */
package com.talrinia.pm.extended.ui.viewholders

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.ids.resources.ColorRes
import app.ids.resources.DimenRes
import app.ids.resources.DrawableIds
import app.ids.resources.ViewIds

import com.talrinia.common.model.useraccounts.Profile
import com.talrinia.common.model.useraccounts.UserDataInfo

open class QuotaUserTypeViewHolder(var itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var tvUserName: TextView? = null
    var tvUserRole: TextView? = null
    var tvUserPackage: TextView? = null
    var icUserPackage: ImageView? = null
    var context: Context? = null
    var resources: Resources? = null
    /**
     * This is lateinit, so reading it before bindData assigns it throws, and initViews reads it.
     */
    lateinit var userDataInfo: UserDataInfo
    var userProfile: Profile? = null
    var userPackageContainer: LinearLayout? = null


    private fun initViews() {
        tvUserName = itemView.findViewById(ViewIds.tv_user_name)
        tvUserRole = itemView.findViewById(ViewIds.tv_user_role)
        userPackageContainer = itemView.findViewById(ViewIds.user_package_container)
        tvUserPackage = itemView.findViewById(ViewIds.tv_user_package)
        icUserPackage = itemView.findViewById(ViewIds.ic_user_package)
        // The profile is cached here for the premium checks below; when it is null, every check
        // takes the non-premium branch.
        userProfile = userDataInfo.profile
        resources = context?.resources

    }

    /*
    Shows the user's name, role and package, styled by whether the profile is premium
     */
    open fun bindData(userDataInfo: UserDataInfo) {
        this.userDataInfo = userDataInfo
        context = itemView.context
        initViews()
        // With a null profile, the texts keep whatever the recycled view last showed, while the
        // styling below still falls back to the default look.
        userDataInfo.profile?.apply {
            tvUserName?.text = name
            tvUserRole?.text = resources?.getString(this.userRoleEnum.displayNameId)
            // userPackageStr is used as a string resource id, like displayNameId on the line
            // above.
            tvUserPackage?.text = resources?.getString(this.userPackageStr)
        }
        val premiumColor: Int? = if (userProfile?.isPremium == true) {
            resources?.getColor(ColorRes.premium_package_text)
        } else {
            resources?.getColor(ColorRes.default_package_text)
        }
        premiumColor?.let {
            tvUserPackage?.setTextColor(it)
        }
        if (userProfile?.isPremium == true) {
            icUserPackage?.visibility = View.VISIBLE
        } else {
            icUserPackage?.visibility = View.GONE
        }
        val backgroundDrawable = context?.resources?.let {
            ResourcesCompat.getDrawable(
                it,
                if (userProfile?.isPremium == true) DrawableIds.premium_package_background else DrawableIds.default_package_background,
                null
            )
        }
        userPackageContainer?.background = backgroundDrawable
        // Padding is set after the background because assigning a background can replace the
        // view's padding with the drawable's own. getDimension gives pixels as a float and toInt
        // truncates, so 12.75 becomes 12. No padding is applied unless both dimensions resolve.
        resources?.getDimension(DimenRes.package_padding_horizontal)?.toInt()?.let { paddingHorizontal ->
            resources?.getDimension(DimenRes.package_padding_vertical)?.toInt()?.let { paddingVertical ->
                userPackageContainer?.setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )
            }
        }
    }
}
