/*
 * Shows the applied quick filters as removable chips, followed by one trailing clear-all chip, and
 * keeps them in sync with the filter sets the caller passes in. appliedFiltersList is the single
 * backing list. addOrUpdate merges new sets into it, while the remove icon on each chip and the
 * clear-all chip change it directly; each change is followed by a notify call and then a
 * QuickFilterEventsListener callback. getItemViewType maps the position after the last filter to
 * the clear-all type, excluded-location filters to their own layout and every other filter to the
 * plain chip layout. onCreateViewHolder then inflates that layout with data binding.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.AppliedFilterChipItemBinding;
import com.talrinia.browselisting.databinding.AppliedFilterClearAllItemBinding;
import com.talrinia.browselisting.databinding.AppliedFilterExcludedLocItemBinding;
import com.talrinia.browselisting.listing.enums.QuickFilterEnum;
import com.talrinia.browselisting.listing.interfaces.QuickFilterEventsListener;
import com.talrinia.browselisting.listing.model.QuickFilter;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.SingleClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppliedFilterChipItemsAdapter extends RecyclerView.Adapter<AppliedFilterChipItemsAdapter.BaseViewModel> {
    private static final int ITEM_TYPE_CLEAR_ALL = 1;
    private static final int ITEM_TYPE_EXCLUDED_LOCATIONS = 2;
    /**
     * Public and final: every method here changes this list in place instead of replacing it, so
     * it stays the same list the constructor received. A null constructor argument becomes a fresh
     * empty list.
     */
    public final ArrayList<QuickFilter> appliedFiltersList;
    private final QuickFilterEventsListener quickFilterEventsListener;
    private final String userLanguage;


    public AppliedFilterChipItemsAdapter(ArrayList<QuickFilter> quickFilterList, QuickFilterEventsListener listener, String language) {
        if (quickFilterList == null) {
            quickFilterList = new ArrayList();
        }

        this.userLanguage = language;
        this.appliedFiltersList = quickFilterList;
        this.quickFilterEventsListener = listener;
    }

    /**
     * Returns null for the trailing clear-all position, because that index equals the list size.
     */
    private QuickFilter getItem(int index) {
        return index >= 0 && index < this.appliedFiltersList.size() ? (QuickFilter) this.appliedFiltersList.get(index) : null;
    }

    // Syncs the applied filters with the new list; location filters first, then the others, new ones at the top.
    public boolean addOrUpdate(List<QuickFilter> newItems) {
        // Gson is only used to log the incoming filters.
        Gson gson = new Gson();

        Logger.d("QuickFilter", "New " + gson.toJson(newItems));

        // A null input is treated as an empty set. When filters are already applied, this removes
        // every one of them.
        if (newItems == null) {
            newItems = new ArrayList();
        }

        // With nothing applied yet, the new filters are copied in the caller's order, and true is
        // returned even if the new list is empty.
        if (this.appliedFiltersList.size() == 0) {
            Logger.d("QuickFilter", "returning ealry ");

            this.appliedFiltersList.addAll(newItems);
            this.notifyDataSetChanged();

            return true;
        } else {

            ArrayList<QuickFilter> removedItems = new ArrayList();
            ArrayList<QuickFilter> locationItemsToAdd = new ArrayList();

            boolean anyChange = false;
            boolean addAtTop = false;

            int index;
            // Pass one covers only location and excluded-location filters. It first collects
            // incoming ones that are not applied yet.
            for (index = 0; index < newItems.size(); ++index) {
                if (((QuickFilter) newItems.get(index)).getQuickFilterEnum() == QuickFilterEnum.FILTER_LOCATION || ((QuickFilter) newItems.get(index)).getQuickFilterEnum() == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
                    if (!this.appliedFiltersList.contains(newItems.get(index))) {
                        locationItemsToAdd.add((QuickFilter) newItems.get(index));
                    }
                }
            }

            // It then collects applied ones that are missing from the incoming set. Membership
            // uses List.contains, so it follows QuickFilter.equals.
            for (index = 0; index < this.appliedFiltersList.size(); ++index) {
                if (((QuickFilter) this.appliedFiltersList.get(index)).getQuickFilterEnum() == QuickFilterEnum.FILTER_LOCATION || ((QuickFilter) this.appliedFiltersList.get(index)).getQuickFilterEnum() == QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
                    if (!newItems.contains(this.appliedFiltersList.get(index))) {
                        removedItems.add((QuickFilter) this.appliedFiltersList.get(index));
                    }
                }
            }

            if (removedItems.size() > 0 || locationItemsToAdd.size() > 0) {
                anyChange = true;
            }

            // A single new location filter with nothing removed is a candidate for an
            // insert-at-top animation; the second pass can still cancel it.
            if (removedItems.size() == 0 && locationItemsToAdd.size() == 1) {
                addAtTop = true;
            }

            this.appliedFiltersList.removeAll(removedItems);
            // New location filters go in at index 0, in their incoming order, ahead of the chips
            // already shown.
            this.appliedFiltersList.addAll(0, locationItemsToAdd);

            // The caller's newItems list is modified in place from here on, starting with the
            // removal of the location filters just added.
            newItems.removeAll(locationItemsToAdd);

            removedItems.clear();
            // Pass two: applied non-location filters absent from the incoming set are marked for
            // removal. removedItems was cleared first, so it holds only this pass's removals.
            for (index = 0; index < this.appliedFiltersList.size(); ++index) {
                if (((QuickFilter) this.appliedFiltersList.get(index)).getQuickFilterEnum() != QuickFilterEnum.FILTER_LOCATION && ((QuickFilter) this.appliedFiltersList.get(index)).getQuickFilterEnum() != QuickFilterEnum.FILTER_EXCLUDED_LOCATION) {
                    if (!newItems.contains(this.appliedFiltersList.get(index))) {
                        removedItems.add((QuickFilter) this.appliedFiltersList.get(index));
                    }
                }
            }

            // After this, newItems keeps only filters that are not yet applied, which are the new
            // non-location filters; location filters already shown are dropped here too.
            newItems.removeAll(this.appliedFiltersList);

            // Example: applied [price] and incoming [price, type] give no location change, no
            // removals and one new item. So addAtTop becomes true, the list becomes [type, price]
            // and only notifyItemInserted(0) fires. A top insert that came from pass one survives
            // only if pass two found nothing to add or remove.
            if (addAtTop) {
                addAtTop = removedItems.size() == 0 && newItems.size() == 0;
            } else if (removedItems.size() == 0 && newItems.size() == 1 && !anyChange) {
                addAtTop = true;
            }

            if (newItems.size() > 0 || removedItems.size() > 0) {
                anyChange = true;
            }

            this.appliedFiltersList.removeAll(removedItems);
            this.appliedFiltersList.addAll(0, newItems);
            // A fine-grained insert is sent only for a single chip added at index 0. A list that
            // ends with one filter gets a full refresh, because getItemCount adds the clear-all
            // chip only when filters exist.
            if (addAtTop) {
                this.notifyItemInserted(0);
                return true;
            }

            if (this.appliedFiltersList.size() == 1) {
                this.notifyDataSetChanged();
                return true;
            }

            if (anyChange) {
                this.notifyDataSetChanged();
                return true;
            }
        }

        // False means the incoming set matched what is shown and no notify call was made.
        return false;
    }

    /**
     * Clears without any listener callback, unlike the clear-all chip.
     */
    public void clearAppliedFilters() {
        if (this.appliedFiltersList != null) {
            this.appliedFiltersList.clear();
            this.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The index after the last filter is the clear-all chip. -1 is not one of the declared
        // constants and falls to the plain chip layout in onCreateViewHolder.
        if (position == this.appliedFiltersList.size()) {
            return 1;
        } else {
            return this.appliedFiltersList.get(position).getQuickFilterEnum() == QuickFilterEnum.FILTER_EXCLUDED_LOCATION ? 2 : -1;
        }
    }

    public void onBindViewHolder(BaseViewModel viewHolder_, int position) {
        // This is null at the clear-all position; only the two filter holders use it.
        final QuickFilter quickFilter = this.getItem(position);
        if (viewHolder_ instanceof AppliedFilterChipItemsAdapter.ViewHolderAppliedFilterValue) {
            final AppliedFilterChipItemsAdapter.ViewHolderAppliedFilterValue viewHolder = (AppliedFilterChipItemsAdapter.ViewHolderAppliedFilterValue) viewHolder_;
            viewHolder.binding.setQuickFilter(quickFilter);
            viewHolder.binding.setLanguage(this.userLanguage);

            // Listeners are set on every bind, replacing those of the holder's previous item. The
            // chip tap uses the quickFilter captured at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (quickFilterEventsListener != null) {
                        quickFilterEventsListener.onQuickFilterChipClicked(quickFilter, viewHolder.itemView);
                    }

                }
            });
            viewHolder.binding.ivRemoveChip.setOnClickListener(new SingleClickListener() {
                public void performClick(View v) {
                    QuickFilter filterRemoved = null;
                    // Removal reads the holder's current adapter position and skips NO_POSITION
                    // (-1). When the last filter goes, the whole list, clear-all chip included, is
                    // refreshed because getItemCount drops to 0. The listener hears only about a
                    // filter that was actually removed.
                    if (viewHolder.getAdapterPosition() >= 0) {
                        filterRemoved = appliedFiltersList.remove(viewHolder.getAdapterPosition());
                    }
                    if (appliedFiltersList.size() > 0) {
                        notifyItemRemoved(viewHolder.getAdapterPosition());
                    } else {
                        notifyDataSetChanged();
                    }

                    if (quickFilterEventsListener != null && filterRemoved != null) {
                        quickFilterEventsListener.onQuickFilterRemoved(filterRemoved);
                    }

                }
            });
        } else if (viewHolder_ instanceof AppliedFilterChipItemsAdapter.ViewHolderAppliedExcludedLocation) {
            final AppliedFilterChipItemsAdapter.ViewHolderAppliedExcludedLocation viewHolder = (AppliedFilterChipItemsAdapter.ViewHolderAppliedExcludedLocation) viewHolder_;
            viewHolder.binding.setQuickFilter(quickFilter);
            viewHolder.binding.setLanguage(this.userLanguage);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (quickFilterEventsListener != null) {
                        quickFilterEventsListener.onQuickFilterChipClicked(quickFilter, viewHolder.itemView);
                    }
                }
            });
            // Same removal flow as the plain chip above.
            viewHolder.binding.ivRemoveChip.setOnClickListener(new SingleClickListener() {
                public void performClick(View v) {
                    QuickFilter filterRemoved = null;
                    if (viewHolder.getAdapterPosition() >= 0) {
                        filterRemoved = appliedFiltersList.remove(viewHolder.getAdapterPosition());
                    }
                    if (appliedFiltersList.size() > 0) {
                        notifyItemRemoved(viewHolder.getAdapterPosition());
                    } else {
                        notifyDataSetChanged();
                    }

                    if (quickFilterEventsListener != null && filterRemoved != null) {
                        quickFilterEventsListener.onQuickFilterRemoved(filterRemoved);
                    }

                }
            });

        } else if (viewHolder_ instanceof AppliedFilterChipItemsAdapter.ViewHolderClearAllFilter) {
            AppliedFilterChipItemsAdapter.ViewHolderClearAllFilter viewHolder = (AppliedFilterChipItemsAdapter.ViewHolderClearAllFilter) viewHolder_;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clear-all empties the shared list, refreshes the view and then asks the
                    // listener to reset every filter.
                    appliedFiltersList.clear();
                    notifyDataSetChanged();
                    if (quickFilterEventsListener != null) {
                        quickFilterEventsListener.onResetAllFilters();
                    }

                }
            });
        }

    }

    public AppliedFilterChipItemsAdapter.BaseViewModel onCreateViewHolder(ViewGroup parent, int viewType) {
        AppliedFilterChipItemsAdapter.BaseViewModel viewHolder;
        // Types 1 and 2 match the values getItemViewType returns for the clear-all chip and
        // excluded locations; anything else, including -1, gets the plain chip layout.
        if (viewType == 1) {
            AppliedFilterClearAllItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.applied_filter_clear_all_item, parent, false);
            viewHolder = new AppliedFilterChipItemsAdapter.ViewHolderClearAllFilter(b.getRoot());
        } else if (viewType == 2) {
            AppliedFilterExcludedLocItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.applied_filter_excluded_loc_item, parent, false);
            viewHolder = new AppliedFilterChipItemsAdapter.ViewHolderAppliedExcludedLocation(binding.getRoot());

        } else {
            AppliedFilterChipItemBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.applied_filter_chip_item, parent, false);
            viewHolder = new AppliedFilterChipItemsAdapter.ViewHolderAppliedFilterValue(b.getRoot());
        }

        return viewHolder;
    }

    // One extra item at the end for the clear-all chip.
    public int getItemCount() {
        return this.appliedFiltersList.size() > 0 ? this.appliedFiltersList.size() + 1 : 0;
    }

    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    /**
     * Common base that lets the adapter hold three holder kinds; each subclass binds its inflated
     * root view to its own data-binding object.
     */
    abstract static class BaseViewModel extends RecyclerView.ViewHolder {
        BaseViewModel(View view) {
            super(view);
        }
    }

    public static class ViewHolderAppliedFilterValue extends AppliedFilterChipItemsAdapter.BaseViewModel {
        AppliedFilterChipItemBinding binding;

        ViewHolderAppliedFilterValue(View view) {
            super(view);
            this.binding = (AppliedFilterChipItemBinding) DataBindingUtil.bind(view);
        }
    }

    public static class ViewHolderAppliedExcludedLocation extends AppliedFilterChipItemsAdapter.BaseViewModel {
        AppliedFilterExcludedLocItemBinding binding;

        ViewHolderAppliedExcludedLocation(View view) {
            super(view);
            this.binding = (AppliedFilterExcludedLocItemBinding) DataBindingUtil.bind(view);
        }
    }

    public static class ViewHolderClearAllFilter extends AppliedFilterChipItemsAdapter.BaseViewModel {
        AppliedFilterClearAllItemBinding binding;

        ViewHolderClearAllFilter(View view) {
            super(view);
            this.binding = (AppliedFilterClearAllItemBinding) DataBindingUtil.bind(view);
        }
    }

}
