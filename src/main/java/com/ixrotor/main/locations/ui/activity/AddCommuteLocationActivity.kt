/*
 * Ties the locations module's generic add-commute-location screen to CommuteLocationViewModel.
 */
package com.ixrotor.main.locations.ui.activity

import app.injection.CommuteLocationViewModel

class AddCommuteLocationActivity :
    com.talrinia.locations.ui.activity.AddCommuteLocationActivity<CommuteLocationViewModel>()
