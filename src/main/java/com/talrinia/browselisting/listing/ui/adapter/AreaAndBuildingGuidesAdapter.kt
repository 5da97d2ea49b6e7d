/*
 * Binds a fixed list of area and building guides to RecyclerView rows, each showing a title, a
 * name and a Glide-loaded image with rounded corners. A tap on a row reports the guide's url and
 * title through OnGuidesClickListener. onCreateViewHolder inflates the row, and the ViewHolder
 * looks up its three views once. onBindViewHolder then sets the text, the image shape and the
 * click handler through bind before starting the image load.
 */
package com.talrinia.browselisting.listing.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrinia.browselisting.R
import com.talrinia.common.enums.Api7ImageSizeEnums
import com.talrinia.common.model.AreaAndBuildingGuides
import com.talrinia.common.util.ApiUtilsBase
import com.google.android.material.imageview.ShapeableImageView

class AreaAndBuildingGuidesAdapter(val items: List<AreaAndBuildingGuides>, val listener: OnGuidesClickListener) : RecyclerView.Adapter<AreaAndBuildingGuidesAdapter.ViewHolder>(){
    /**
     * These options are shared by all rows: the same loading drawable serves as placeholder and
     * error image, all cache variants go to disk, and loads run at high priority. Because this is
     * a var, replacing it affects only rows bound afterwards.
     */
    var imageOptions: RequestOptions = RequestOptions()
        .placeholder(R.drawable.img_loading_pics)
        .error(R.drawable.img_loading_pics)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position],listener)

        val options = imageOptions
        Glide.with(holder.itemView.context)
            .load(ApiUtilsBase.getImageUrl(Api7ImageSizeEnums.SIZE_240X180,items[position].imageID.toString()))
            .apply(options)
            .into(holder.ivGuideImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_area_and_building_guide, parent,false))
    }

    override fun getItemCount()= items.size

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The !! makes a missing view id fail when the holder is created rather than later, at
         * bind time.
         */
        var tvGuideTitle: TextView = itemView.findViewById(R.id.tvGuideTitle)!!
        var tvGuideName: TextView = itemView.findViewById(R.id.tvGuideName)!!
        var ivGuideImage: ShapeableImageView = itemView.findViewById(R.id.iv_guide_image)!!

        fun bind(item: AreaAndBuildingGuides, listener: OnGuidesClickListener){
            // Inside itemView.run the setOnClickListener call below applies to the whole row, not
            // to one child view.
            itemView.run {
                tvGuideTitle.text = item.guideTitle
                tvGuideName.text = item.name
                // Apply the guide corner radius to the image shape
                ivGuideImage.run {
                    // toBuilder keeps the existing shape settings and replaces only the corner
                    // sizes. The shape is rebuilt on every bind.
                    shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .setAllCornerSizes(itemView.resources.getDimension(R.dimen.guides_corner_radius))
                        .build()
                }

                // The listener is set again on each bind, so a recycled row reports the item it
                // currently shows.
                setOnClickListener {
                    listener.onClick(item.url, item.guideTitle)
                }
            }
        }
    }

    interface OnGuidesClickListener{
        fun onClick(url: String, title: String)
    }
}
