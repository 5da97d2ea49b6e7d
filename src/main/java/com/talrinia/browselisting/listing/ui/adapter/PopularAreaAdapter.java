/*
 * Shows popular area ranges as rows in a RecyclerView and keeps the selection on the items
 * themselves through their checked flag, so it is shared with whoever supplied the list. A tap on
 * a row's name toggles that row, unchecks every other row, passes the tapped item to the listener
 * and then redraws all rows. selectItem checks rows whose bounds and unit title match a given
 * range, using the helper's comparison methods. resetSelection clears every flag, and
 * getSelectedItemPosition reads the first checked row back.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.MapSearchQueryHelperBase;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.RowPopularAreaItemBinding;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PopularAreaAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is only a starting value, because the constructor replaces it with the
     * caller's list, which may be null; the private helpers below guard against that.
     */
    private List<PopularAreaRangeItem> mItemsList = Collections.emptyList();
    private Context mContext;
    private PopularAreaAdapter.OnAreaItemClickListener areaItemClickListener;
    private PreferenceHandler mPreferenceHandler;
    private MapSearchQueryHelperBase mapSearchQueryHelperBase;


    public PopularAreaAdapter(Context mContext, ArrayList<PopularAreaRangeItem> mItemsList, PreferenceHandler handler, MapSearchQueryHelperBase mapSearchQueryHelperBase, OnAreaItemClickListener areaItemClickListener) {
        this.mContext = mContext;
        this.mItemsList = mItemsList;
        this.areaItemClickListener = areaItemClickListener;
        this.mapSearchQueryHelperBase = mapSearchQueryHelperBase;
        this.mPreferenceHandler = handler;


    }

    /**
     * Returns null for a position outside the list, for example the -1 that getAdapterPosition
     * reports while a holder is not attached to an adapter position, so the listener can receive
     * null.
     */
    private PopularAreaRangeItem getListItem(int position) {
        if (mItemsList != null && position >= 0 && mItemsList.size() > position) {
            return mItemsList.get(position);
        } else {
            return null;
        }
    }

    private int getListSize() {
        if (mItemsList != null) {
            return mItemsList.size();
        } else {
            return 0;
        }
    }

    /**
     * Works as a single choice with deselect: tapping a checked row unchecks it and leaves no row
     * checked. For example, with item 1 checked, toggleSelection(1) clears all three items of a
     * three-item list, while toggleSelection(2) checks item 2 and clears items 0 and 1; a position
     * of -1 clears everything.
     */
    private void toggleSelection(int position) {
        if (mItemsList != null) {
            for (int i = 0; i < mItemsList.size(); i++) {
                if (i == position) {
                    mItemsList.get(i).setChecked(!mItemsList.get(i).isChecked());
                } else {
                    mItemsList.get(i).setChecked(false);
                }
            }
        }
    }

    /**
     * Returns 0 both when the first row is checked and when no row is checked. indexOf matches by
     * equals, so it gives the first equal element.
     */
    public int getSelectedItemPosition() {
        for (PopularAreaRangeItem popularAreaRangeItem : mItemsList) {
            if (popularAreaRangeItem.isChecked()) {
                return mItemsList.indexOf(popularAreaRangeItem);
            }
        }
        return 0;
    }


    /**
     * Non-static so that its click handler can reach the adapter's list, listener and
     * notifyDataSetChanged.
     */
    private class ItemViewHolder
            extends RecyclerView.ViewHolder {

        RowPopularAreaItemBinding binding;

        ItemViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The click listener is attached only when binding succeeded, so a view without a
            // data-binding layout has no tap handling.
            if (binding != null) {
                binding.nameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle runs before the lookup so the listener receives the item with
                        // its new checked state. notifyDataSetChanged comes last because other
                        // rows may have been unchecked, not just the tapped one.
                        toggleSelection(getAdapterPosition());
                        PopularAreaRangeItem popularAreaRangeItem = getListItem(getAdapterPosition());
                        if (areaItemClickListener != null) {
                            areaItemClickListener.onClick(popularAreaRangeItem);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }


        void bindData(PopularAreaRangeItem data) {
            // Binding failures are logged to Crashlytics instead of thrown, so a bad item leaves
            // the row partly bound rather than crashing the list.
            try {
                binding.setPopularAreaRangeItem(data);
                binding.setPreferenceHandler(mPreferenceHandler);
            } catch (Exception e) {
                Logger.logCrashlyticsException(e);
            }
        }
    }

    /**
     * Clears every row without calling the listener, and does nothing at all when the list is
     * null.
     */
    public void resetSelection() {
        if (mItemsList != null) {
            for (int i = 0; i < mItemsList.size(); i++) {
                mItemsList.get(i).setChecked(false);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the Context given to the constructor, not the parent's Context.
        RowPopularAreaItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_popular_area_item, parent, false);
        return new PopularAreaAdapter.ItemViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PopularAreaAdapter.ItemViewHolder itemViewHolder = (PopularAreaAdapter.ItemViewHolder) holder;
        itemViewHolder.bindData(mItemsList.get(position));
    }


    @Override
    public int getItemCount() {
        return getListSize();
    }

    public interface OnAreaItemClickListener {

        void onClick(PopularAreaRangeItem popularAreaRangeItem);

    }


    /**
     * Checks every row whose adjusted max and min match the given values, by either the exact
     * helper comparison or the rounded one, and whose unit title in the first language equals
     * unitInfo's; all other rows are unchecked, so several rows can end up checked. A null
     * unitInfo leaves all flags unchanged.
     */
    public void selectItem(double area_value_min, double area_value_max, AreaUnitInfo unitInfo) {
        if (mItemsList != null && unitInfo != null) {
            // Keeps the caller's values because the loop overwrites the parameters for each item;
            // without these copies, item 2 would be compared using the value already adjusted for
            // item 1.
            double area_value_max_given = area_value_max;
            double area_value_min_given = area_value_min;

            for (int i = 0; i < mItemsList.size(); i++) {


                area_value_max = mapSearchQueryHelperBase.getMaxDecimalPlaced(area_value_max_given, mItemsList.get(i).getMax());
                area_value_min = mapSearchQueryHelperBase.getMinDecimalPlaced(area_value_min_given, mItemsList.get(i).getMin());

                // Math.round returns a long, so the second test compares whole-number values,
                // which lets a range match even when the fractional parts differ.
                mItemsList.get(i).setChecked(
                        (area_value_max == mapSearchQueryHelperBase.getAreaValueMaxDouble1(area_value_max, mItemsList.get(i).getMax()) || Math.round(area_value_max) == mapSearchQueryHelperBase.getAreaValueMaxRoundedDP(area_value_max, mItemsList.get(i).getMax()))
                                && (area_value_min == mapSearchQueryHelperBase.getAreaValueMinDouble1(area_value_min, mItemsList.get(i).getMin()) || Math.round(area_value_min) == mapSearchQueryHelperBase.getAreaValueMinRoundedDP(area_value_min, mItemsList.get(i).getMin()))
                                && mItemsList.get(i).getAreaUnitInfo().getTitleLang1().equals(unitInfo.getTitleLang1()));
            }


            notifyDataSetChanged();
        }
    }

}
