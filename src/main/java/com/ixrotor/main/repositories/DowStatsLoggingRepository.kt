package com.ixrotor.main.repositories

import com.ixrotor.main.repositries.StatsRepository2

/**
 * Only the two DOTW hooks are overridden. Every other report method is inherited unchanged.
 */
class DowStatsLoggingRepository : StatsRepository2() {
    // DOTW stats are not reported by this repository
    override fun reportDOWImpressionStats(map: Map<String, Any?>) {
    }

    override fun reportDOWViewStats(map: Map<String, Any?>) {
    }


}
