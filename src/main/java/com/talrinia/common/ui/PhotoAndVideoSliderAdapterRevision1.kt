/*
 * Supplies the pages of a ViewPager2 media slider, one fragment per photo or video. The media list
 * is built once at construction from the videos and images, ordered by a configuration flag. Each
 * page fragment is created on demand from that list, together with the display flags and callbacks
 * passed in. setViewPagerCallBack must be called before the pager asks for its first page.
 */
package com.talrinia.common.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrinia.common.enums.MediaModelEnum
import com.talrinia.common.model.Image
import com.talrinia.common.model.MediaModel
import com.talrinia.common.model.VideoModel
import com.talrinia.common.model.VirtualTourModel
import com.talrinia.common.util.Configuration
import com.talrinia.common.util.NetworkUtils

class PhotoAndVideoSliderAdapterRevision1(
    activity: AppCompatActivity,
    val videos: List<VideoModel>,
    val images: List<Image>,
    val isAfterDetailHit: Boolean,
    val isFullScreen: Boolean,
    val onClickListener: OnClickListener,
    val coverPhoto: String?,
    val networkUtils: NetworkUtils,
    val isMyProperties: Boolean,
    val isFatCardEnabled: Boolean,
    val initPosition: Int
) : FragmentStateAdapter(activity) {
    var fragmentsList: ArrayList<PhotoAndVideoSliderFragment>? = null
    private var listener: PhotoSliderCallBack? = null
    private var ytCallBack: YoutubeVideoCallBack? = null
    private var viewPagerCallBack: ViewPagerCallBack? = null
    private var mediaList: ArrayList<MediaModel> = ArrayList()

    interface OnClickListener {
        fun onItemClick(position: Int, v: View)
    }

    interface YoutubeVideoCallBack {
        fun onVideoOpened()
        fun onVideoClosed()
        fun onOrientationChanged(isLandscape: Boolean)
    }

    interface PhotoSliderCallBack {
        fun readyForTransition()
    }

    interface ViewPagerCallBack {
        fun onVideoPosition()
        fun viewPagerPosition():Int

    }



    init {
        initAdapter()
    }

    /**
     * With the videos-on-top flag set, 2 videos and 3 images put videos at positions 0 and 1 and
     * images at 2 to 4. With both lists empty, one blank Image is added so the pager still shows a
     * single page.
     */
    private fun initAdapter() {
        if (Configuration.VIDEOS_SHOULD_BE_ON_TOP_OF_LIST) {
            if (videos.isNotEmpty()) {
                mediaList.addAll(videos)
            }
            if (images.isNotEmpty()) {
                mediaList.addAll(images)
            }
        } else {
            if (images.isNotEmpty()) {
                mediaList.addAll(images)
            }
            if (videos.isNotEmpty()) {
                mediaList.addAll(videos)
            }
        }
        if (mediaList.size == 0) {
            val media = Image()
            mediaList.add(media)
        }
    }


    /**
     * Notifies the pager callback whenever a video page is built, then creates the page fragment.
     * The callback is force-unwrapped, so creating a page before setViewPagerCallBack throws.
     */
    override fun createFragment(position: Int): Fragment {
        if(isVideoInstance(position))
            viewPagerCallBack?.onVideoPosition()
        val model = mediaList[position] ?: MediaModel()
        return PhotoAndVideoSliderFragment.getInstance(
            model,
            true,
            isAfterDetailHit,
            isFatCardEnabled,
            isMyProperties,
            coverPhoto.orEmpty(),
            initPosition,
            position,
            listener,
            onClickListener,
            viewPagerCallBack!!
        )
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    fun getMediaList(): List<MediaModel> {
        return mediaList
    }

    /**
     * Maps a model to its type string. An unknown type or null gives an empty string, and the
     * video check runs last.
     */
    fun getImageType(model: MediaModel?): String {
        var mediaType=""
        if (model is Image) {
            mediaType= MediaModelEnum.IMAGE.imageType
        } else if (model is VirtualTourModel) {
            mediaType = MediaModelEnum.VIRTUAL_360.imageType
        }
        if (model is VideoModel) {
            mediaType =MediaModelEnum.VIDEO.imageType
        }
        return mediaType
    }

    /**
     * The position must lie within the media list, or the lookup throws.
     */
    fun isVideoInstance(position: Int): Boolean {
        return mediaList[position] is VideoModel
    }

    fun setViewPagerCallBack(
        viewPagerCallBack: ViewPagerCallBack?
    ) {
        this.viewPagerCallBack = viewPagerCallBack
    }
    fun setYoutubeCallBackListener(videoCallback: YoutubeVideoCallBack?) {
        ytCallBack = videoCallback
    }
}
