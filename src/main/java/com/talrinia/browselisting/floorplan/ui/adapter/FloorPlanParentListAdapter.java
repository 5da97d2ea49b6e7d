/*
 * Lists FloorPlanLocation items as tappable rows. Each bound row shows its location through data
 * binding and an image fetched from a URL built from the static floor plan base URL and the
 * location's slug. A separate placeholder view is shown or hidden depending on how that load ends.
 * A tap hands the row's current location to the OnFloorPlanLocationListClickListener given at
 * construction.
 */
package com.talrinia.browselisting.floorplan.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FloorPlanParentListItemBinding;
import com.talrinia.common.model.FloorPlanLocation;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.bindingAdapters.DataBindingAdapters;

import java.util.List;

public class FloorPlanParentListAdapter extends RecyclerView.Adapter<FloorPlanParentListAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<FloorPlanLocation> mValues;
    private final FloorPlanParentListAdapter.OnFloorPlanLocationListClickListener mListener;

    public FloorPlanParentListAdapter(List<FloorPlanLocation> items, FloorPlanParentListAdapter.OnFloorPlanLocationListClickListener listener) {
        this.mValues = items;
        this.mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FloorPlanParentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.floor_plan_parent_list_item, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so that its click listener, set once in the constructor, reports
        // whichever item was bound last.
        holder.mItem = mValues.get(position);
        if(holder.binding != null) {
            holder.binding.setPlanLocation(holder.mItem);

            // Shows ivLocationPlaceholder when the load fails and hides it when the load succeeds.
            // Returning false in both cases lets Glide go on to set the error or loaded drawable
            // itself.
            final RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.binding.ivLocationPlaceholder.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.binding.ivLocationPlaceholder.setVisibility(View.GONE);
                    return false;
                }
            };

            // For slug "abc" the URL is FLOOR_PLAN_STATIC_IMAGE_BASE_URL followed by "abc.jpg".
            // The floor plan placeholder drawable fills both drawable arguments, and the _3sdp
            // dimension is passed as an int.
            DataBindingAdapters.loadImage(holder.binding.ivLocation, Configuration.FLOOR_PLAN_STATIC_IMAGE_BASE_URL +  holder.mItem.getSlug() + ".jpg", R.drawable.ic_floor_plan_home_placeholder, R.drawable.ic_floor_plan_home_placeholder,
                    (int) holder.itemView.getContext().getResources().getDimension(R.dimen._3sdp), listener);
        }
    }

    @Override
    public int getItemCount() {
        return mValues != null?mValues.size():0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public FloorPlanLocation mItem;
        public FloorPlanParentListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            binding = DataBindingUtil.bind(view);
            // One listener per holder, not per bind, which is why it reads mItem at tap time; with
            // a null listener, taps do nothing.
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        mListener.onFloorPlanLocationListItemClick(mItem);
                    }
                }
            });
        }
    }
    /**
     * Receives clicks on the listed floor plan locations.
     */
    public interface OnFloorPlanLocationListClickListener {
        void onFloorPlanLocationListItemClick(FloorPlanLocation floorPlanLocation);
    }

}
