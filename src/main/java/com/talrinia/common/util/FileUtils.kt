package com.talrinia.common.util

import android.content.Context
import android.net.Uri
import java.io.File

/** The uri of the image file [fileName] in [directory], or in the app's cache folder when none is given. */
fun getImageUri(context: Context, fileName: String, directory: File?): Uri =
    Uri.fromFile(File(directory ?: context.cacheDir, fileName))
