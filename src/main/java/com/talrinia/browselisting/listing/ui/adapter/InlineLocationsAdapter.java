/*
 * Lists locations as checkbox rows, each labelled with the location's title in the selected
 * language, and uses a wider card layout when isFatCardEnabled is set. After each bind, the
 * adapter calls an optional OnAdapterCallBack so the owner can apply its own state to the holder,
 * for example through setChecked.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class InlineLocationsAdapter extends RecyclerView.Adapter<InlineLocationsAdapter.ItemViewHolder> {

    private final Context context;
    private List<LocationInfo> itemsList;
    private final String selectedLanguage;
    private final boolean isFatCardEnabled;
    private OnAdapterCallBack onAdapterCallBack;

    public InlineLocationsAdapter(Context context, List<LocationInfo> itemsList, String selectedLanguage, boolean isFatCardEnabled) {
        this.context = context;
        this.itemsList = itemsList;
        this.selectedLanguage = selectedLanguage;
        this.isFatCardEnabled = isFatCardEnabled;
        // Paired with getItemId, which returns the position, so each item's id is its index.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        if (itemsList != null) {
            return itemsList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bindData(itemsList.get(position));
        // Runs after bindData, so the owner's changes to the holder are applied on top of the
        // title just set.
        if (onAdapterCallBack != null) {
            onAdapterCallBack.onBindViewHolder(holder, position);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = isFatCardEnabled ? LayoutInflater.from(context).inflate(R.layout.row_inline_location_fat_card, parent, false) : LayoutInflater.from(context).inflate(R.layout.row_inline_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void addItems(List<LocationInfo> locationInfos) {
        // Replaces the list with a copy of the input and makes no notify call, so the caller
        // refreshes the view. A null argument throws from the ArrayList constructor.
        this.itemsList = new ArrayList<>(locationInfos);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public void setOnAdapterCallBack(OnAdapterCallBack onAdapterCallBack) {
        this.onAdapterCallBack = onAdapterCallBack;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckBox tvCheckView;

        public ItemViewHolder(View view) {
            super(view);
            tvCheckView = view.findViewById(R.id.cb_item);

        }


        void bindData(LocationInfo location) {
            try {
                // Errors from getTitle, such as from a null location, are logged instead of
                // thrown.
                tvCheckView.setText(location.getTitle(selectedLanguage));
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }

        public void setChecked(boolean isChecked) {
            if (isChecked) {
                // setTextAppearance(int) exists only from API 23; older versions need the overload
                // that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvCheckView.setTextAppearance(R.style.toggle_selected_state);
                } else {
                    tvCheckView.setTextAppearance(context, R.style.toggle_selected_state);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvCheckView.setTextAppearance(R.style.toggle_unselected_state);
                } else {
                    tvCheckView.setTextAppearance(context, R.style.toggle_unselected_state);
                }
            }
            // The text style and the checked state are both set on each call, so the two always
            // match.
            tvCheckView.setChecked(isChecked);
        }
    }

    /**
     * Called from onBindViewHolder with the freshly bound holder and its position.
     */
    public interface OnAdapterCallBack {
        void onBindViewHolder(ItemViewHolder holder, int position);
    }
}
