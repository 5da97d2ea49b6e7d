/*
 * Shows QuickFilter entries with three row layouts chosen by each filter's enum: a sort row, a
 * dummy row that binds no data, and a normal row for all other enums. Every row, including the
 * dummy, reports a tap to the listener with the filter found at the row's current position.
 * updateQuickFilterState swaps a new filter into the list in place of the entry with the same enum
 * and refreshes only that row. The list is held by reference, so the caller and this adapter see
 * the same entries.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.QuickFilterItemBinding;
import com.talrinia.browselisting.databinding.QuickFilterItemDummyBinding;
import com.talrinia.browselisting.databinding.QuickFilterItemSortBinding;
import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener;
import com.talrinia.browselisting.listing.model.QuickFilter;

import java.util.ArrayList;

public class QuickFiltersAdapter extends RecyclerView.Adapter<QuickFiltersAdapter.ViewHolderBaseFilter> {
    /**
     * View type 1 is the sort row and 2 is the dummy row; any other value, including the -1
     * returned below, gets the normal layout.
     */
    private static final int VIEW_TYPE_SORT = 1;
    private static final int VIEW_TYPE_DUMMY = 2;
    private final ArrayList<QuickFilter> quickFilters;
    private final QuickFilterEventsListener onQuickFilterSelectedListener;

    public QuickFiltersAdapter(ArrayList<QuickFilter> items, QuickFilterEventsListener onQuickFilterSelectedListener) {
        this.quickFilters = items;
        this.onQuickFilterSelectedListener = onQuickFilterSelectedListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (quickFilters.get(position).getQuickFilterEnum() == QuickFilterEnum.FILTER_SORT)
            return VIEW_TYPE_SORT;
        else if (quickFilters.get(position).getQuickFilterEnum() == QuickFilterEnum.FILTER_ITEM_DUMMY)
            return VIEW_TYPE_DUMMY;
        return -1;
    }

    /**
     * Replaces only the first entry whose enum matches and refreshes just that row; a null filter,
     * or no match, leaves everything unchanged.
     */
    public void updateQuickFilterState(QuickFilter quickFilter) {
        if (quickFilter == null)
            return;

        if (quickFilters != null && quickFilters.size() > 0) {
            for (int i = 0; i < quickFilters.size(); i++) {
                if (quickFilters.get(i).getQuickFilterEnum() == quickFilter.getQuickFilterEnum()) {
                    quickFilters.set(i, quickFilter);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolderBaseFilter viewHolder, int position) {
        // Sort and normal rows receive the row's Context and the model; dummy rows receive
        // nothing, so their layout shows no filter data.
        if (viewHolder instanceof QuickFiltersAdapter.ViewHolderFilterSort) {
            QuickFilter quickFilterModel = quickFilters.get(position);
            ViewHolderFilterSort viewHolderFilterSort = (ViewHolderFilterSort) viewHolder;
            viewHolderFilterSort.binding.setContext(viewHolder.itemView.getContext());
            viewHolderFilterSort.binding.setQuickFilterModel(quickFilterModel);

        } else if (viewHolder instanceof QuickFiltersAdapter.ViewHolderFilterDummy) {
            // ignore
        } else {
            QuickFilter quickFilterModel = quickFilters.get(position);
            ViewHolderFilterNormal viewHolderFilterNormal = (ViewHolderFilterNormal) viewHolder;
            viewHolderFilterNormal.binding.setContext(viewHolder.itemView.getContext());
            viewHolderFilterNormal.binding.setQuickFilterModel(quickFilterModel);
        }

        // A new listener replaces the previous one on every bind. The position is read when the
        // tap happens, so after inserts or moves the current item is reported; the range check
        // rejects -1, which is returned for a holder without an adapter position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuickFilterSelectedListener != null) {
                    int transItem = viewHolder.getAdapterPosition();
                    if (quickFilters != null && transItem >= 0 && transItem < quickFilters.size()) {
                        onQuickFilterSelectedListener.onQuickFilterSelected(quickFilters.get(transItem));
                    }
                }
            }
        });

    }

    @Override
    public QuickFiltersAdapter.ViewHolderBaseFilter onCreateViewHolder(ViewGroup parent, int viewType) {
        // The branch must agree with getItemViewType, because onBindViewHolder casts the holder by
        // its class.
        QuickFiltersAdapter.ViewHolderBaseFilter viewHolder;
        if (viewType == VIEW_TYPE_SORT) {
            QuickFilterItemSortBinding quickFilterItemSortBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quick_filter_item_sort, parent, false);
            viewHolder = new QuickFiltersAdapter.ViewHolderFilterSort(quickFilterItemSortBinding.getRoot());
        } else if (viewType == VIEW_TYPE_DUMMY) {
            QuickFilterItemDummyBinding quickFilterItemDummyBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quick_filter_item_dummy, parent, false);
            viewHolder = new QuickFiltersAdapter.ViewHolderFilterDummy(quickFilterItemDummyBinding.getRoot());
        } else {
            QuickFilterItemBinding quickFilterItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.quick_filter_item, parent, false);
            viewHolder = new QuickFiltersAdapter.ViewHolderFilterNormal(quickFilterItemBinding.getRoot());
        }

        return viewHolder;
    }

    /**
     * Common base type so the adapter's single generic holder type can cover all three row kinds.
     */
    abstract static class ViewHolderBaseFilter extends RecyclerView.ViewHolder {
        ViewHolderBaseFilter(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderFilterSort extends QuickFiltersAdapter.ViewHolderBaseFilter {
        QuickFilterItemSortBinding binding;

        ViewHolderFilterSort(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public static class ViewHolderFilterDummy extends QuickFiltersAdapter.ViewHolderBaseFilter {
        QuickFilterItemDummyBinding binding;

        ViewHolderFilterDummy(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    public static class ViewHolderFilterNormal extends QuickFiltersAdapter.ViewHolderBaseFilter {
        QuickFilterItemBinding binding;

        ViewHolderFilterNormal(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound from it.
        return quickFilters != null ? quickFilters.size() : 0;
    }
}
