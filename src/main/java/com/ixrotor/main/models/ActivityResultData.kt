/*
 * Holds an optional result Intent together with a mutable refresh flag.
 */
package com.ixrotor.main.models

import android.content.Intent

public class ActivityResultData(var data: Intent?, var refresh: Boolean)
