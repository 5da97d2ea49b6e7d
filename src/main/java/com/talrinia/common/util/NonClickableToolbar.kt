/*
 * A Toolbar whose own onTouchEvent always returns false, so touches on the bar itself are not
 * consumed and go back to its parent. Every constructor funnels into the three-argument one, with
 * null attrs and a style of 0 as defaults.
 */
package com.talrinia.common.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.Toolbar

class NonClickableToolbar : Toolbar {


    constructor(mcontext: Context) : this(mcontext, null, 0)

    constructor(mcontext: Context, attrs: AttributeSet?) : this(mcontext, attrs, 0)

    constructor(mcontext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mcontext,
        attrs,
        defStyleAttr
    )


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
