/*
 * Extension that attaches a SafeClickListener to a view, or does nothing when the receiver is
 * null.
 */
package com.talrinia.common.util

import android.view.View

fun View?.setSafeClickListener(bounceClickInterval : Int = Configuration.BOUNCE_CLICK_INTERVAL,function: (View?) -> Unit){
    this?.setOnClickListener(SafeClickListener(bounceClickInterval, function))
}
