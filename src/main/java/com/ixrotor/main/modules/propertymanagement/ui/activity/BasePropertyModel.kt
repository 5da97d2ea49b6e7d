package com.ixrotor.main.modules.propertymanagement.ui.activity

/**
 * One step of the dynamic flow of the ad form; AdActivityBase.setUIForNotActiveYetProperty receives
 * the steps of an ad that is not active yet. The form reads no member of it.
 */
open class BasePropertyModel
