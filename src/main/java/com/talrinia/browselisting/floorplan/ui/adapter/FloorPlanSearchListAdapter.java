/*
 * Shows one mixed list of section titles, floor-plan locations and floor plans in a RecyclerView,
 * choosing each row's layout from the runtime class of its element. The list passed to the
 * constructor is held as is, so the adapter shows whatever that list contains. The context stored
 * when holders are created is used later when binding to look up string resources. Row clicks go
 * to the supplied listener with the item last bound to that row. Plan clicks also pass the stored
 * floor-plan count and the plan's image view.
 */
package com.talrinia.browselisting.floorplan.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.FloorPlanListHeaderBinding;
import com.talrinia.browselisting.databinding.FloorPlanListItemBinding;
import com.talrinia.browselisting.databinding.FloorPlanSearchListItemBinding;
import com.talrinia.browselisting.floorplan.ui.fragment.FloorPlanSearchListFragment;
import com.talrinia.common.model.FloorPlan;
import com.talrinia.common.model.FloorPlanLocation;
import com.talrinia.common.util.StringUtils;
import com.talrinia.common.util.Utils;

import java.util.List;

public class FloorPlanSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds a String for each header, a FloorPlan for each plan, and any other object for a
     * location row; it may be null, and then getItemCount reports no rows.
     */
    private final List<Object> mValues;
    /**
     * Is not derived from mValues; it stays 0 until setFloorPlanCount is called and is read again
     * on every plan click.
     */
    private int floorPlanCount;

    private static final int VIEW_TYPE_HEADER = 0;

    private static final int VIEW_TYPE_FLOOR_LOCATION = 1;

    private static final int VIEW_TYPE_FLOOR_PLAN = 2;

    /**
     * Taken from the parent in onCreateViewHolder; binding can only happen after a holder has been
     * created, so it is set by the time onBindViewHolder reads it.
     */
    private Context mContext;

    private final FloorPlanSearchListFragment.OnFloorPlanListListener mListener;

    public FloorPlanSearchListAdapter(List<Object> items, FloorPlanSearchListFragment.OnFloorPlanListListener listener) {
        mValues = items;
        mListener = listener;
    }


    /**
     * Checks String first, then FloorPlan, and treats every other element as a location, so a null
     * element also becomes a location row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mValues.get(position) instanceof String) {
            return VIEW_TYPE_HEADER;
        } else if (mValues.get(position) instanceof FloorPlan) {
            return VIEW_TYPE_FLOOR_PLAN;
        } else {
            return VIEW_TYPE_FLOOR_LOCATION;
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Checks the holder class as well as the view type, so a holder of the wrong kind is left
        // unbound rather than failing its cast.
        if (viewType == VIEW_TYPE_FLOOR_LOCATION && holder instanceof LocationViewHolder) {
            LocationViewHolder viewHolder = (LocationViewHolder) holder;
            viewHolder.mItem = (FloorPlanLocation) mValues.get(position);
            if (viewHolder.binding != null) {
                viewHolder.binding.setPlanLocation(viewHolder.mItem);
            }
        } else if (viewType == VIEW_TYPE_FLOOR_PLAN && holder instanceof FloorPlanViewHolder) {
            FloorPlanViewHolder viewHolder = (FloorPlanViewHolder) holder;
            viewHolder.mItem = (FloorPlan) mValues.get(position);
            if (viewHolder.binding != null) {
                viewHolder.binding.setFloorPlan(viewHolder.mItem);
                // Removes every slash from the type identifier before looking it up as a string
                // resource name, so "x/y" is looked up as "xy".
                int id = Utils.getResourceIdByName(mContext, viewHolder.mItem.getTypeIdentifier().replace("/", ""), "string");
                // An id of 0 means no string matched, so the label becomes the identifier with its
                // first letter capitalised, then a space, then the type value.
                if (id != 0)
                    viewHolder.binding.tvPlanType.setText(mContext.getString(id) + " " + viewHolder.mItem.getTypeIdentifierValue());
                else
                    viewHolder.binding.tvPlanType.setText(StringUtils.getFirstLetterCapital(viewHolder.mItem.getTypeIdentifier()) + " " + viewHolder.mItem.getTypeIdentifierValue());
            }
        } else if (viewType == VIEW_TYPE_HEADER && holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.mItem = (String) mValues.get(position);
            if (viewHolder.binding != null) {
                viewHolder.binding.setTitle(viewHolder.mItem);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saves the parent's context for onBindViewHolder, which needs it to resolve and read
        // string resources.
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_FLOOR_LOCATION) {
            FloorPlanSearchListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.floor_plan_search_list_item, parent, false);
            return new LocationViewHolder(binding.getRoot());
        } else if (viewType == VIEW_TYPE_FLOOR_PLAN) {
            FloorPlanListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.floor_plan_list_item, parent, false);
            return new FloorPlanViewHolder(binding.getRoot());
        } else {
            FloorPlanListHeaderBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.floor_plan_list_header, parent, false);
            return new HeaderViewHolder(binding.getRoot());
        }
    }

    public int getFloorPlanCount() {
        return floorPlanCount;
    }

    @Override
    public int getItemCount() {
        if (mValues != null)
            return mValues.size();
        else
            return 0;
    }

    /**
     * Changes only what the next plan click reports; it does not redraw any rows.
     */
    public void setFloorPlanCount(int floorPlanCount) {
        this.floorPlanCount = floorPlanCount;
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        public final FloorPlanSearchListItemBinding binding;
        public final View mView;
        FloorPlanLocation mItem;

        LocationViewHolder(View view) {
            super(view);
            mView = view;
            binding = DataBindingUtil.bind(view);
            // The listener reads mItem when the click happens, so it gets the location last bound
            // to this recycled row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onFloorPlanLocationItemClick(mItem);
                    }
                }
            });
        }
    }

    public class FloorPlanViewHolder extends RecyclerView.ViewHolder {
        public final FloorPlanListItemBinding binding;
        public final View mView;
        FloorPlan mItem;

        FloorPlanViewHolder(View view) {
            super(view);
            mView = view;
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Passes the image view from this row together with the plan and the count
                        // that is current when the click happens.
                        mListener.onFloorPlanItemClick(mItem, floorPlanCount, binding.ivFloorPlan);
                    }
                }
            });
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final FloorPlanListHeaderBinding binding;
        public final View mView;
        String mItem;

        HeaderViewHolder(View view) {
            super(view);
            mView = view;
            binding = DataBindingUtil.bind(view);
        }
    }
}
