/*
 * Shows blog items as data-bound cards. The caller supplies a list and a selection listener. Each
 * card loads its image through Glide with request options built once, then shows the title and the
 * first category. A tap reports the card's current position, the item and the blog section type to
 * the listener. The Context used by Glide is captured in onCreateViewHolder, so binding relies on
 * a holder having been created first.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ixrotor.main.databinding.BlogItemBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.utils.ViewAnimationsKt;
import com.talrinia.common.model.BlogItemModel;
import com.talrinia.locations.R;

import java.util.List;

import listeners.HomeItemSelectListener;
import com.bumptech.glide.request.RequestOptions;

public class BlogSectionAdapter extends RecyclerView.Adapter<BlogSectionAdapter.BlogItemViewHolder> {

    /**
     * Kept as the caller's reference. getItemCount treats null as zero rows, and onBindViewHolder
     * reads it only for positions below that count.
     */
    private List<BlogItemModel> blogItemsList;
    private final HomeItemSelectListener onItemSelectListener;
    /**
     * Taken from the parent in onCreateViewHolder and reused by every later bind for the Glide
     * request.
     */
    private Context context;
    /**
     * Built once in the constructor and shared by every image load, so all cards use the same
     * placeholder, cache and priority.
     */
    private RequestOptions imageOptions;

    public BlogSectionAdapter(List<BlogItemModel> blogItemsList, HomeItemSelectListener onItemSelectListener) {
        this.blogItemsList = blogItemsList;
        this.onItemSelectListener = onItemSelectListener;
        // Glide request options: placeholder, error image, disk cache strategy, priority
        imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics)
                .error(R.drawable.img_loading_pics)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
    }

    /**
     * Swaps the list reference and redraws every row. A null list shows zero rows.
     */
    public void updateDataSet(List<BlogItemModel> blogItemsList) {
        this.blogItemsList = blogItemsList;
        notifyDataSetChanged();
    }

    @Override
    public BlogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflating through DataBindingUtil creates the binding, and the holder constructor
        // recovers it from the same root view.
        BlogItemBinding cellBinding = DataBindingUtil.inflate(layoutInflater, com.lamudi.gamoraid.R.layout.row_blog_item, parent, false);
        return new BlogItemViewHolder(cellBinding.getRoot());
    }


    // Binds each blog item in the list to a view
    @Override
    public void onBindViewHolder(BlogItemViewHolder viewHolder, int position) {

        // Sizes the card before its content is bound.
        ViewAnimationsKt.setCellWidth(viewHolder.itemView);
        BlogItemModel blogItem = blogItemsList.get(position);

        ViewAnimationsKt.setCellWidth(viewHolder.itemView);

        // Loads into the card's image view with the shared options, so the loading picture shows
        // until the image arrives and again if the load fails.
        Glide.with(context)
                .load(blogItem.getImageUrl())
                .apply(imageOptions)
                .into(viewHolder.binding.imgMain);

        viewHolder.binding.setTitle(blogItem.getTitle());
        if(blogItem.getCategoryList()!=null && blogItem.getCategoryList().size()>0) {
            // Only the first category's title is shown. A null or empty category list clears the
            // category.
            viewHolder.binding.setCategory(blogItem.getCategoryList().get(0).getTitle());
        } else {
            viewHolder.binding.setCategory(null);
        }


        // The listener is replaced on every bind, so a recycled card does not keep the previous
        // item's handler.
        viewHolder.binding.blogCardItem.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position at tap time, so items inserted or removed after
                        // binding still map to the right entry. NO_POSITION, reported while the
                        // holder is being removed, is ignored, as is a null listener.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (onItemSelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            onItemSelectListener.onItemSelected(adapterPosition, blogItemsList.get(adapterPosition), HomeSectionType.BLOG_SECTION);
                        }
                    }
                });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return (blogItemsList != null) ? blogItemsList.size() : 0;
    }

    /**
     * Keeps the row's binding so each bind can set fields without looking views up again.
     */
    public class BlogItemViewHolder extends RecyclerView.ViewHolder {

        BlogItemBinding binding;

        public BlogItemViewHolder(View mView) {
            super(mView);
            binding = DataBindingUtil.bind(mView);
        }
    }


}
