package com.ixrotor.main.views.fragments

import org.greenrobot.eventbus.EventBus

/**
 * Each invocation returns a fresh result of EventBus.getDefault().
 */
object CoordinatorInstanceProvider : () -> EventBus {
    override fun invoke(): EventBus = EventBus.getDefault()
}
