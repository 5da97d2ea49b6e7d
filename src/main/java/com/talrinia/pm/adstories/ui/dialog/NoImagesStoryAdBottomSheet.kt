/*
 * Shows a dialog that inflates its own layout in onCreate, opens fully expanded, and records the
 * user's choice before closing. Add-pictures sets the companion flag to true and close sets it to
 * false. The flag lives in the companion, so every instance shares it and it outlives the dialog.
 */
package com.talrinia.pm.adstories.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

open class NoImagesStoryAdBottomSheet(private val mContext: Activity?) :
    BaseBottomSheetDialog(mContext!!), View.OnClickListener {
    private var btnAddPictures: TextView? = null
    var btnClose: ImageButton? = null

    companion object {
        var isShowPostAdScreen: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutView =
            LayoutInflater.from(mContext).inflate(LayoutIds.noImagesStoryAd, null, false)
        // The freshly inflated view has no parent, so its rootView is the view itself.
        layoutView?.rootView?.let { setContentView(it) }
        initViews(layoutView)
        // Opens fully expanded rather than at peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViews(view: View?) {
        btnAddPictures = view?.findViewById(ViewIds.btnAddPictures)
        btnClose = view?.findViewById(ViewIds.btnClose)
        btnAddPictures?.setOnClickListener(this)
        btnClose?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == ViewIds.btnAddPictures) {
            isShowPostAdScreen = true
        } else if (view != null && view.id == ViewIds.btnClose) {
            isShowPostAdScreen = false
        }
        // Any click dismisses; clicks from other views leave the flag unchanged.
        dismiss()
    }
}
