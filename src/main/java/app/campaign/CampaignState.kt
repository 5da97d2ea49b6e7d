/*
 * Immutable record of a campaign's show count, last show time and click flag.
 */
package app.campaign

class CampaignState(
        val showCount: Long,
        val lastShowTime: Long,
        val clicked: kotlin.Boolean
) {
    override fun toString(): String =
            "CampaignState(showCount=$showCount, lastShowTime=$lastShowTime, isClicked=$clicked)"
}
