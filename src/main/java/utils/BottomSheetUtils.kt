package utils

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Helpers for Material bottom sheets.
 */
object BottomSheetUtils {

    /**
     * Stretches the sheet container to the full height of its parent and opens it expanded.
     */
    @JvmStatic
    fun setFullHeight(bottomSheet: View) {
        bottomSheet.layoutParams = bottomSheet.layoutParams?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
