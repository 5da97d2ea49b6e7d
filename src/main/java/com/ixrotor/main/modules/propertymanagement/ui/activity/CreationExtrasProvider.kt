/*
 * Supplies CreationExtras for creating view models as a zero-argument function, using the optional
 * producer when given and otherwise the activity's default extras.
 */
package com.ixrotor.main.modules.propertymanagement.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
