/*
 * Turns a plot finder response into a URL path and stores it on the view model as plotFinderUrl.
 * Afterwards it posts true to plotFinderUrlReceived whether or not a URL was set, so observers can
 * tell that the lookup finished. It reads the hierarchy of the plot at locationLevel. When that
 * hierarchy goes deeper than the city level, the city entry and the last entry each give a name-id
 * segment. Otherwise only the last entry is used.
 */
package com.talrinia.browselisting.detailrevision2

import com.talrinia.browselisting.detail.viewmodel.DetailActivityViewModelBase
import com.talrinia.networking.models.plotfinderapi.PlotFinderModelItem
import com.talrinia.common.util.Configuration

/**
 * Internal class to handle plot finder URL response
 *
 * @param locationLevel The location level to use for URL generation
 * @param activity The activity instance
 */
internal class PlotFinderUrlHandler(
    private val locationLevel: Int,
    private val activity: PropertyDetailActivityRevision2<*>
) : (ArrayList<PlotFinderModelItem>?) -> Unit {
    override fun invoke(plots: ArrayList<PlotFinderModelItem>?) {
        // A null list, an empty list or one with no entry at locationLevel skips URL building and
        // leaves any earlier plotFinderUrl as it was.
        if (plots != null && plots.isNotEmpty() && plots.size > locationLevel) {
            plots[locationLevel].hierarchy?.let {
                // An empty hierarchy also skips building.
                if (it.isNotEmpty()) {
                    if ((plots[locationLevel].hierarchy?.size ?: 0) > (Configuration.CITY_LEVEL.toInt() + 1)) { //(Pattern: City/Society) (Pattern: 2: Karachi/DHA)
                        // The city segment is name-id from the entry at the city level, with the
                        // name used as is (spaces are not replaced). It is empty when either the
                        // id text or the name is empty.
                        val cityURL = (if (!plots[locationLevel].hierarchy?.get(Configuration.CITY_LEVEL.toInt())?.id.toString().isEmpty()
                            && !plots[locationLevel].hierarchy?.get(Configuration.CITY_LEVEL.toInt())?.name.isNullOrEmpty()
                        ) {
                            "${plots[locationLevel].hierarchy?.get(Configuration.CITY_LEVEL.toInt())?.name}" +
                                    "-${plots[locationLevel].hierarchy?.get(Configuration.CITY_LEVEL.toInt())?.id}"
                        } else "")

                        // The society segment comes from the last hierarchy entry, with spaces and
                        // slashes turned into hyphens: name "Palm Court/East" with id 34 gives
                        // "Palm-Court-East-34".
                        val societyURL = (if (!plots[locationLevel].hierarchy?.get(
                                (plots[locationLevel].hierarchy?.size ?: 0) - 1
                            )?.id.toString().isEmpty() && !plots[locationLevel].hierarchy?.get(
                                (plots[locationLevel].hierarchy?.size ?: 0) - 1
                            )?.name.isNullOrEmpty()
                        ) {
                            "${
                                plots[locationLevel].hierarchy?.get(
                                    (plots[locationLevel].hierarchy?.size ?: 0) - 1
                                )?.name?.replace(" ", "-")?.replace("/", "-")
                            }" +
                                    "-${
                                        plots[locationLevel].hierarchy?.get(
                                            (plots[locationLevel].hierarchy?.size
                                                ?: 0) - 1
                                        )?.id
                                    }"
                        } else "")

                        // The URL is set only when both segments are non-empty, for example
                        // "Lakeside-12/Palm-Court-East-34". Otherwise plotFinderUrl keeps its
                        // earlier value.
                        if (cityURL.isNotEmpty() && societyURL.isNotEmpty())
                            (activity.viewModel as DetailActivityViewModelBase).plotFinderUrl = "$cityURL/$societyURL"
                    } else {//Only Society
                        // Here spaces and slashes in the name also become hyphens, and an empty result
                        // is still passed to setPlotFinderUrl.
                        val societyURL = (if (!plots[locationLevel].hierarchy?.get(
                                (plots[locationLevel].hierarchy?.size ?: 0) - 1
                            )?.id.toString().isEmpty() &&
                            !plots[locationLevel].hierarchy?.get((plots[locationLevel].hierarchy?.size ?: 0) - 1)
                                ?.name.isNullOrEmpty()
                        )
                            "${plots[locationLevel].hierarchy?.get((plots[locationLevel].hierarchy?.size ?: 0) - 1)?.name?.replace(" ", "-")?.replace("/", "-")}" +
                                    "-${plots[locationLevel].hierarchy?.get((plots[locationLevel].hierarchy?.size ?: 0) - 1)?.id}"
                        else "")

                        (activity.viewModel as DetailActivityViewModelBase).plotFinderUrl = societyURL
                    }
                }
            }
        }
        (activity.viewModel as DetailActivityViewModelBase).plotFinderUrlReceived.postValue(true)
    }
}
