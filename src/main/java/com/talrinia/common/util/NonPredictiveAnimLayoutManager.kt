package com.talrinia.common.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list layout without predictive item animations, which avoids the RecyclerView
 * inconsistency crash when a list is swapped while it animates.
 */
class NonPredictiveAnimLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
