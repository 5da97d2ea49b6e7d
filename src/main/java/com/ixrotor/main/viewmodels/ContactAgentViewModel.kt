package com.ixrotor.main.viewmodels

import android.app.Application
import com.talrinia.common.base.BaseViewModel
import javax.inject.Inject

/**
 * View model of the contact-agent sheet, where a guest enters the phone number the OTP goes to;
 * the number is checked and handed on by the sheet itself.
 */
class ContactAgentViewModel @Inject constructor(application: Application) : BaseViewModel(application)
