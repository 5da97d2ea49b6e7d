/*
 * Shows a news list with the first article as a large header (image, title, date) and the
 * remaining articles handed to the inherited news adapter. The full list is also stored in the
 * parent's newsInfoModelList, and tapping the header image reports that article to the home
 * listener.
 */
package com.ixrotor.main.adapter.adapterViewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixrotor.main.adapters.adapterviewholder.LatestNewsViewHolder
import com.talrinia.common.enums.LanguageEnum
import com.talrinia.common.util.DateUtils
import com.talrinia.common.util.MultiLangMarginItemDecoration
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters
import com.talrinia.networking.models.api6.NewsInfoModel
import com.lamudi.gamoraid.R

import listeners.HomeSectionListener

class NewsJournalViewHolder(
    itemView: View,
    le: LanguageEnum?,
    private val onHomeScreenActionListener: HomeSectionListener,
    itemDecoration: MultiLangMarginItemDecoration
) : LatestNewsViewHolder(itemView, le, onHomeScreenActionListener, itemDecoration) {

    private val ivJournalMain: ImageView = itemView.findViewById(R.id.ivJournalMain)
    private val tvJournalMain: TextView = itemView.findViewById(R.id.tvJournalMain)
    private val tvJournalMainDate: TextView = itemView.findViewById(R.id.tvJournalMainDate)

    override fun bindData(newsInfoModelList: List<NewsInfoModel>?) {
        // The list must be an ArrayList or null; any other List type makes this cast throw.
        val infoModelArrayList = newsInfoModelList as ArrayList<NewsInfoModel>?
        if (infoModelArrayList.isNullOrEmpty()) {
            // Null or empty input returns before anything is updated, so the previous content
            // stays shown.
            return
        }
        val infoModel = infoModelArrayList.firstOrNull()
        this.newsInfoModelList = newsInfoModelList
        // subList(1, size) skips the header item; with a single article the range is empty.
        newsAdapter.updateDateSet(
            infoModelArrayList?.subList(
                1,
                infoModelArrayList.size
            )
        )
        // The argument is always false here, since null and empty lists returned above.
        showHideShimmer(newsInfoModelList == null || newsInfoModelList.isEmpty())

        DataBindingAdapters.loadImage(
            ivJournalMain,
            infoModel?.media?.large?.sourceUrl,
            com.talrinia.locations.R.drawable.no_image_placeholder,
            0,
            0,
            null
        )
        tvJournalMain.text = infoModel?.title
        tvJournalMainDate.text = DateUtils.getFormattedDateStr(
            infoModel?.dateAdded,
            "yyyy-MM-dd'T'HH:mm:ss",
            "dd MMM yyyy"
        )

        // -1 is passed in place of an adapter position for the header article.
        ivJournalMain.setOnClickListener { onHomeScreenActionListener.onNewsItemSelected(infoModel, -1) }
    }
}
