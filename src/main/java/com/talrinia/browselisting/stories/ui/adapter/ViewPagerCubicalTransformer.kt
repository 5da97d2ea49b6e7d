/*
 * Gives ViewPager2 pages a cube-like turn: each page rotates about its vertical axis by 45 degrees
 * per page of offset, hinged on its left or right edge by the sign of position, with pivots and
 * direction mirrored when the language is not the primary one.
 */
package com.talrinia.browselisting.stories.ui.adapter

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.talrinia.common.enums.LanguageEnum

class ViewPagerCubicalTransformer(private val languageEnum: LanguageEnum) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (languageEnum == LanguageEnum.PRIMARY_LANGUAGE) {
            // pivot on the right edge for pages left of centre, on the left edge otherwise
            if (position < 0f) {
                page.pivotX = page.width.toFloat()
            } else {
                page.pivotX = 0f
            }
            page.pivotY = page.height * 0.5f
            // At position -0.5 this gives -22.5 degrees; a page one full step away at 1 turns 45.
            page.rotationY = 45f * position
        } else {
            if (position < 0f) {
                page.pivotX = 0f
            } else {
                page.pivotX = page.width.toFloat()
            }
            page.pivotY = page.height * 0.5f
            page.rotationY = -45f * position
        }
    }
}
