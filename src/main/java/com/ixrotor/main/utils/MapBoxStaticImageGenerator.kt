package com.ixrotor.main.utils

import com.talrinia.common.util.MapBoxStaticImageGeneratorBase

/** The app's static map image generator: the common one with its defaults. */
open class MapBoxStaticImageGenerator : MapBoxStaticImageGeneratorBase()
