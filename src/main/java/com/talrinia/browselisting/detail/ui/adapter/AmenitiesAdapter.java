/*
 * Shows a list of amenities in a RecyclerView, with one data-bound amenity_row per item.
 * onCreateViewHolder inflates the row and wraps its root in an ItemViewHolder, which takes the
 * binding back from that view. onBindViewHolder passes the amenity at the position to bindData,
 * which sets it on the binding. The list is kept as the same object that was passed in.
 */
package com.talrinia.browselisting.detail.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.AmenityRowBinding;
import com.talrinia.common.model.Amenity;
import com.talrinia.common.util.Logger;

import java.util.Collections;
import java.util.List;

public class AmenitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Amenity> mItemsList;

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        AmenityRowBinding binding;

        ItemViewHolder(View view) {
            super(view);
            // The view was inflated through DataBindingUtil in onCreateViewHolder, so bind returns
            // the binding already attached to it.
            this.binding = (AmenityRowBinding) DataBindingUtil.bind(view);
        }

        /**
         * Returns null for a null list or an out-of-range index. For example, index 3 on a
         * three-item list gives null.
         */
        private Amenity getListItem(int index) {
            if (AmenitiesAdapter.this.mItemsList == null || index < 0 || AmenitiesAdapter.this.mItemsList.size() <= index) {
                return null;
            }
            return AmenitiesAdapter.this.mItemsList.get(index);
        }

        void bindData(Amenity amenity) {
            try {
                this.binding.setAmenity(amenity);
            } catch (Exception e) {
                // A failure while setting the amenity is logged, not thrown, so one bad item
                // leaves the rest of the list drawn.
                Logger.logCrashlyticsException(e);
            }
        }
    }

    public AmenitiesAdapter(Context context, List<Amenity> list) {
        Collections.emptyList();
        this.mContext = context;
        this.mItemsList = list;
    }

    public int getItemCount() {
        List<Amenity> list = this.mItemsList;
        // A null list reports zero rows, so onBindViewHolder, which has no null check of its own,
        // is never reached in that case.
        return list != null ? list.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ((ItemViewHolder) holder).bindData(this.mItemsList.get(index));
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(((AmenityRowBinding) DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.amenity_row, viewGroup, false)).getRoot());
    }
}
