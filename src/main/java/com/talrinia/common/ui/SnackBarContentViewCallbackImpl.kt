/*
 * Implements the snackbar content callback with empty in and out animations, as an open base for
 * subclasses.
 */
package com.talrinia.common.ui

import com.google.android.material.snackbar.ContentViewCallback

open class SnackBarContentViewCallbackImpl : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}
