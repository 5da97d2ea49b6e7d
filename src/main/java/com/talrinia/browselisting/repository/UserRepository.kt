package com.talrinia.browselisting.repository

import com.talrinia.browselisting.network.StratService
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import javax.inject.Inject

/**
 * The browse-listing module's user repository: holds the strat service, the preferences and the
 * user manager that UserRepository_Factory hands it, in that order.
 */
class UserRepository @Inject constructor(
    val stratService: StratService,
    val preferenceHandler: PreferenceHandler,
    val userManager: UserManager
)
