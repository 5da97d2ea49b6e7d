/*
 * Shows a grid of listing images from which the user picks, in order, the ones to post as a story
 * ad. Each Images carries its own isSelectedAsStory flag, and selectedImageList, which is shared
 * with the caller, holds the chosen images in pick order; that order gives the number shown on
 * each selected cell. Taps are only forwarded to OnStoryAdImageAdapterListener. The adapter reads
 * the flag and the list only when binding, so the owner must update both and then call
 * updateItems, or call resetSelection to clear everything.
 */
package com.talrinia.pm.adstories.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.resources.DimenRes
import app.ids.resources.DrawableIds
import app.ids.resources.LayoutIds
import app.ids.resources.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.talrinia.common.enums.ImageLoadingPriortiesEnum
import com.talrinia.common.model.api6.Images
import com.talrinia.common.util.Utils
import com.github.siyamed.shapeimageview.RoundedImageView

class StoryAdImagesGridAdapter(private var imagesList: ArrayList<Images>,
                               private var selectedImageList: List<Images>,
                               private var mContext: Context,
                               private val spanCount: Int,
                               private var onStoryAdImageAdapterListener: OnStoryAdImageAdapterListener) :
    RecyclerView.Adapter<StoryAdImagesGridAdapter.StoryAdImagesGridViewHolder>() {

    /**
     * Shared by every bind: a placeholder while loading, an error drawable on failure, full disk
     * caching and high priority.
     */
    var imageOptions: RequestOptions

    init {
        this.imageOptions = RequestOptions()
            .placeholder(DrawableIds.story_image_placeholder)
            .error(DrawableIds.story_image_error)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .priority(Priority.HIGH)
        // The ids come from getItemId, which returns the row position.
        setHasStableIds(true)
    }

    /**
     * Clears the flag row by row and redraws only the rows that were selected, then empties the
     * same list object the caller passed in, so the caller's selection is cleared too.
     */
    fun resetSelection() {
        for (i in imagesList.indices) {
            if (imagesList[i].isSelectedAsStory) {
                imagesList[i].isSelectedAsStory = false
                notifyItemChanged(i)
            }
        }
        (selectedImageList as ArrayList<Images>).clear()
    }

    /**
     * Redraws every selected row so badge numbers follow the order of selectedImageList; for
     * example, after the first pick is removed, the former second pick shows 1.
     */
    fun updateItems() {
        for (image: Images in imagesList) {
            if (image.isSelectedAsStory) {
                notifyItemChanged(imagesList.indexOf(image))
            }
        }
    }

    override fun onBindViewHolder(holder: StoryAdImagesGridViewHolder, position: Int) {
        // Passes rlMain as the view whose root gets resized, and selectedImageList as idArray.
        holder.bindData(holder.rlMain, mContext, imagesList, position, spanCount, selectedImageList, imageOptions, onStoryAdImageAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryAdImagesGridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_story_ad_image_grid, parent, false)
        return StoryAdImagesGridViewHolder(view)
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class StoryAdImagesGridViewHolder(private val mainView: View) : RecyclerView.ViewHolder(mainView) {
        val rlMain: RelativeLayout = itemView.findViewById(ViewIds.rl_main)!!
        private val ivImage: RoundedImageView = itemView.findViewById(ViewIds.iv_image)!!
        private val ivExpand: ImageView = itemView.findViewById(ViewIds.iv_expand)!!
        private val tvCount: AppCompatTextView = itemView.findViewById(ViewIds.tvCount)!!

        fun bindData(mainView: ViewGroup, mContext: Context, imagesList: ArrayList<Images>, position: Int, spanCount: Int, idArray: List<Images>, imageOptions: RequestOptions, onStoryAdImageAdapterListener1: OnStoryAdImageAdapterListener) {
            val image = imagesList[position]
            // Square cells sized so that spanCount of them fit the screen width
            val imageWidth = Utils.calculateGridSize(mContext, spanCount, mContext.resources.getDimensionPixelSize(DimenRes.story_ad_grid_margin) * 2)
            // Skipped when the root's params are of another type, so the cell keeps its inflated
            // size.
            if (itemView.rootView.layoutParams is GridLayoutManager.LayoutParams) {
                val params = mainView.rootView.layoutParams as GridLayoutManager.LayoutParams
                params.height = imageWidth
                params.width = imageWidth
                mainView.rootView.layoutParams = params
            }
            ivImage.scaleType = ImageView.ScaleType.FIT_XY
            val url = image.getUrl(ImageLoadingPriortiesEnum.SMALL, false)
            Glide.with(mContext).load(url).apply(imageOptions).into(ivImage)
            ivExpand.setOnClickListener {
                onStoryAdImageAdapterListener1.onOpenExpandedImageView(image)
            }
            // Selected cells shrink the image to 80% over 100 ms, round its corners more, and show
            // the expand icon and a one-based badge, so the third image in idArray shows 3.
            if (image.isSelectedAsStory) {
                itemView.rootView.background = ContextCompat.getDrawable(mContext, DrawableIds.story_image_selected_background)
                ivImage.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start()
                tvCount.visibility = View.VISIBLE
                ivExpand.visibility = View.VISIBLE
                ivImage.setRadius(25)
                // If the flag is set but the image is missing from idArray, indexOf gives -1 and
                // the badge shows 0.
                tvCount.text = (idArray.indexOf(image) + 1).toString()
            } else {
                itemView.rootView.background = null
                ivExpand.visibility = View.GONE
                ivImage.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
                tvCount.visibility = View.GONE
                ivImage.setRadius(10)
            }
            ivImage.setOnClickListener {
                // Membership in idArray, not the flag, decides whether a tap asks to deselect or
                // to select; the listener makes the change.
                if (idArray.contains(image)) {
                    onStoryAdImageAdapterListener1.deselectImage(image)
                } else {
                    onStoryAdImageAdapterListener1.selectImage(image)
                }
            }
            // A long press expands only unselected images, since selected ones show the expand
            // icon; returning true consumes the press so no click follows.
            ivImage.setOnLongClickListener {
                if(!image.isSelectedAsStory){
                    onStoryAdImageAdapterListener1.onOpenExpandedImageView(image)
                }
                return@setOnLongClickListener true
            }
        }
    }
}
