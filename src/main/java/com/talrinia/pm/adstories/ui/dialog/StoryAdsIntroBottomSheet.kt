/*
 * Shows an introduction to story ads with an image chosen by language, then records in a companion
 * flag whether the user asked to post a story. onCreate inflates the layout, sets it as content,
 * binds the views and expands the sheet fully. Post-story sets the flag to true and close sets it
 * to false, each followed by dismissal. The flag is shared by every instance through the
 * companion.
 */
package com.talrinia.pm.adstories.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.ui.dialog.BaseBottomSheetDialog

/**
 * mContext!! throws at construction if a null activity is passed.
 */
class StoryAdsIntroBottomSheet(private val mContext: Activity?, private val languageEnum: LanguageEnum) :
    BaseBottomSheetDialog(mContext!!), View.OnClickListener {
    private var ivStories: ImageView? = null
    var btnClose: ImageView? = null
    private var btnPostStory: TextView? = null

    companion object {
        var isShowPostAdScreen: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutView =
            LayoutInflater.from(mContext).inflate(LayoutIds.storyAdsIntro, null, false)
        layoutView?.rootView?.let { setContentView(it) }
        initViews(layoutView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViews(view: View?) {
        btnPostStory = view?.findViewById(ViewIds.btnPostStory)
        btnClose = view?.findViewById(ViewIds.btnClose)
        ivStories = view?.findViewById(ViewIds.ivStories)
        btnPostStory?.setOnClickListener(this)
        btnClose?.setOnClickListener(this)
        // PRIMARY_LANGUAGE gets the primary image; any other enum value gets the secondary one.
        val drawableResId = if (languageEnum == LanguageEnum.PRIMARY_LANGUAGE) {
            DrawableIds.introPrimaryLanguage
        } else {
            DrawableIds.introSecondaryLanguage
        }
        ivStories?.setImageResource(drawableResId)
    }

    /**
     * Clicks from any other view do nothing, so the sheet stays open.
     */
    override fun onClick(view: View?) {
        if (view != null && view.id == ViewIds.btnPostStory) {
            isShowPostAdScreen = true
            dismiss()
        } else if (view != null && view.id == ViewIds.btnClose) {
            // Here the flag is written after dismiss(), while the post-story branch writes it
            // before, so anything reading it during dismiss() sees the previous value in this
            // branch.
            dismiss()
            isShowPostAdScreen = false
        }
    }
}
