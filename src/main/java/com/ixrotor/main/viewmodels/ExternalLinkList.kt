/*
 * Holds two link strings read from string resources once, at construction, in fixed order.
 */
package com.ixrotor.main.viewmodels

import android.content.Context
import com.lamudi.gamoraid.R

class ExternalLinkList(context: Context) : ArrayList<String?>() {
    init {
        add(context.getString(R.string.STR_NEW_PROJECT_LINK))
        add(context.getString(R.string.STR_R_E_SOLUTION_LINK))
    }
}
