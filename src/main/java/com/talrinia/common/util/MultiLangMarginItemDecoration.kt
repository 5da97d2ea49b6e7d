package com.talrinia.common.util

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.preference.PreferenceHandler
import java.util.Locale

/**
 * Margins for a horizontal list: the first and last items get the outer margin on the list's
 * ends, the others the inner margin on both sides. In a right-to-left language the ends swap.
 */
class MultiLangMarginItemDecoration private constructor(
    private val firstLastItemMargin: Int,
    private val innerItemMargin: Int,
    private val languageCode: String?,
    private val followLayoutDirection: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(firstLastItemMargin: Int, innerItemMargin: Int, languageEnum: LanguageEnum?) :
            this(firstLastItemMargin, innerItemMargin, languageEnum?.value, false)

    constructor(firstLastItemMargin: Int, innerItemMargin: Int, preferenceHandler: PreferenceHandler?) :
            this(firstLastItemMargin, innerItemMargin, preferenceHandler?.language, false)

    /** With [followLayoutDirection], the ends swap when the list itself is laid out right to left. */
    constructor(firstLastItemMargin: Int, innerItemMargin: Int, followLayoutDirection: Boolean) :
            this(firstLastItemMargin, innerItemMargin, null, followLayoutDirection)

    private fun isRtl(parent: RecyclerView): Boolean =
        if (followLayoutDirection || languageCode.isNullOrEmpty()) {
            parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        } else {
            TextUtils.getLayoutDirectionFromLocale(Locale(languageCode)) == View.LAYOUT_DIRECTION_RTL
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val start = if (position == 0) firstLastItemMargin else innerItemMargin
        val end = if (count > 0 && position == count - 1) firstLastItemMargin else innerItemMargin
        if (isRtl(parent)) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }
}
