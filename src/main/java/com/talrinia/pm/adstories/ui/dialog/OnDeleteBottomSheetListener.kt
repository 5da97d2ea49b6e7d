package com.talrinia.pm.adstories.ui.dialog

/**
 * Told when the delete-story bottom sheet goes away, whether the story was deleted or not.
 */
interface OnDeleteBottomSheetListener {
    fun onDismissDialog()
}
