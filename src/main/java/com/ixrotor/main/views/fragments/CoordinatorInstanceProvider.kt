package com.ixrotor.main.views.fragments

import org.greenrobot.eventbus.EventBus as c_2

/**
 * Each invocation returns a fresh result of c_2.getDefault().
 */
object CoordinatorInstanceProvider : () -> c_2 {
    override fun invoke(): c_2 = c_2.getDefault()
}
