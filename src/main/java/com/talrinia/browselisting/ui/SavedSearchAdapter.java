/*
 * A RecyclerView adapter for saved searches, backed by two parallel lists indexed by the same
 * position: savedSearchInfos and propertySearchQueryList. The item count comes from the query
 * list, so the two lists must stay the same length. isNewCardRev1 picks both the layout in
 * onCreateViewHolder and the cast in onBindViewHolder. Click events report a position, both
 * entries at that position, and either DELETE_OPERATION or SEARCH_OPERATION.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.viewholders.SavedSearchBaseHolder;
import com.talrinia.browselisting.ui.viewholders.SavedSearchBaseViewHolderRev1;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.ArrayList;
import java.util.List;

public class SavedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Parallel to savedSearchInfos, index for index. removeItem and clearDataSet change both lists
     * together to keep them aligned.
     */
    protected ArrayList<PropertySearchQueryModel> propertySearchQueryList;
    protected Context mContext;
    protected OnClickListener onClickListener;
    protected ArrayList<SavedSearchInfo> savedSearchInfos;
    protected AreaRepository areaUtils;
    protected CurrencyRepository currencyUtils;
    protected LanguageEnum languageEnum;
    /**
     * These two strings are the only operation values passed to onItemClick in the Rev1 card path.
     */
    public final String DELETE_OPERATION = "delete";
    public final String SEARCH_OPERATION = "searchQuery";
    /**
     * Defaults to false. It must be set before holders are created, because a holder made under
     * one value fails the cast when bound under the other.
     */
    protected boolean isNewCardRev1;


    /**
     * Both lists are cast to ArrayList and kept by reference, so callers must pass ArrayList
     * instances. Later clear and remove calls also change the caller's lists.
     */
    public SavedSearchAdapter(Context context,
                              CurrencyRepository currencyUtils,
                              AreaRepository areaUtils,
                              List<PropertySearchQueryModel> propertySearchQueryList,
                              List<SavedSearchInfo> savedSearchInfos,
                              LanguageEnum languageEnum,
                              OnClickListener onClickListener) {
        this.propertySearchQueryList = (ArrayList<PropertySearchQueryModel>) propertySearchQueryList;
        this.savedSearchInfos = (ArrayList<SavedSearchInfo>) savedSearchInfos;
        mContext = context;
        this.languageEnum = languageEnum;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.onClickListener = onClickListener;
    }


    /**
     * Linear search by searchId. Returns the first matching index, or -1 if none matches.
     */
    private int getIndexOf(String searchId) {
        for (int i = 0; i < savedSearchInfos.size(); i++) {
            SavedSearchInfo model = savedSearchInfos.get(i);
            if (model.getSearchId().equals(searchId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empties both lists in place rather than replacing them, so any caller holding these lists
     * also sees them empty.
     */
    public void clearDataSet() {
        savedSearchInfos.clear();
        propertySearchQueryList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (propertySearchQueryList != null) {
            return propertySearchQueryList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the Rev1 card has its click listeners set here. The older holder receives
        // onClickListener through bindData.
        if (isNewCardRev1) {
            SavedSearchBaseViewHolderRev1 savedSearchHolderRev1 = ((SavedSearchBaseViewHolderRev1) holder);

            savedSearchHolderRev1.bindData(savedSearchInfos.get(position), propertySearchQueryList.get(position), languageEnum, currencyUtils, areaUtils);

            // The position is read when the click happens, not when the row was bound, so clicks
            // after removals report the current index. The range check drops clicks from a holder
            // with no position (-1) or one past the end of a shrunken list.
            savedSearchHolderRev1.getDeleteBtn().setOnClickListener(view -> {
                if (savedSearchHolderRev1.getAdapterPosition() >= 0 &&
                        savedSearchHolderRev1.getAdapterPosition() < propertySearchQueryList.size()) {
                    onClickListener.onItemClick(savedSearchHolderRev1.getAdapterPosition(),
                            propertySearchQueryList.get(savedSearchHolderRev1.getAdapterPosition()),
                            savedSearchInfos.get(savedSearchHolderRev1.getAdapterPosition()),
                            DELETE_OPERATION);
                }
            });

            // Tapping the whole card reports SEARCH_OPERATION with the same position check as the
            // delete button.
            savedSearchHolderRev1.itemView.setOnClickListener(view -> {
                if (savedSearchHolderRev1.getAdapterPosition() >= 0 &&
                        savedSearchHolderRev1.getAdapterPosition() < propertySearchQueryList.size()) {
                    onClickListener.onItemClick(savedSearchHolderRev1.getAdapterPosition(),
                            propertySearchQueryList.get(savedSearchHolderRev1.getAdapterPosition()),
                            savedSearchInfos.get(savedSearchHolderRev1.getAdapterPosition()),
                            SEARCH_OPERATION);
                }
            });
            savedSearchHolderRev1.setGravity();
        } else {
            SavedSearchBaseHolder savedSearchBaseHolder = ((SavedSearchBaseHolder) holder);

            savedSearchBaseHolder.bindData(savedSearchInfos.get(position), onClickListener);

            savedSearchBaseHolder.setDataAdjacently(savedSearchInfos.get(position), propertySearchQueryList.get(position), languageEnum, mContext, currencyUtils, areaUtils);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (isNewCardRev1) {
            return new SavedSearchBaseViewHolderRev1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_search_new_rev_one, parent, false));
        } else {
            return new SavedSearchBaseHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_search, parent, false));
        }
    }

    /**
     * Removes the entry at the same index from both lists, so they stay aligned, then animates
     * that single removal. An index outside the list throws from List.remove.
     */
    public void removeItem(int position) {
        propertySearchQueryList.remove(position);
        savedSearchInfos.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces both list references and rebinds every row. The two new lists must match in length.
     */
    public void updateDataSet(ArrayList<SavedSearchInfo> updatedSavedSearchList, ArrayList<PropertySearchQueryModel> propertySearchQueryList) {
        savedSearchInfos = updatedSavedSearchList;
        this.propertySearchQueryList = propertySearchQueryList;
        notifyDataSetChanged();
    }

    /**
     * Does nothing if either list or either argument is null. Otherwise it rebuilds the saved
     * search from the query model using the current currency units, area units and language. It
     * then replaces matching entries found by equals. Only a match in the query list triggers a
     * row refresh.
     */
    public void updateSavedSearchItem(SavedSearchInfo updatesSearchItem, PropertySearchQueryModel propertySearchQueryModel) {
        if (propertySearchQueryList == null || propertySearchQueryModel == null || updatesSearchItem == null || savedSearchInfos == null)
            return;

        // The parameter is reassigned to the rebuilt object, so everything below works with the
        // converted copy.
        updatesSearchItem = updatesSearchItem.toSavedSearchInfo(
                propertySearchQueryModel,
                updatesSearchItem.getSearchId(),
                currencyUtils.getSelectedCurrencyUnit(),
                currencyUtils.getDefaultCurrencyUnit(),
                areaUtils.getStratDefaultAreaUnit(),
                areaUtils.getApi6DefaultConversionUnit(),
                languageEnum);

        //Type Title Resolution
        if (propertySearchQueryModel.getPropertyType() == null) {
            // A title is set only when no property type is chosen and the parent id matches one of
            // three parent types. Any other parent id keeps the title the rebuild produced.
            if (propertySearchQueryModel.getTypeParentId() == PropertyTypeEnum.RESIDENTIAL.getTypeId(mContext)) {
                updatesSearchItem.setTypeTitle(mContext.getResources().getString(R.string.STR_RESIDENTIAL));
            } else if (propertySearchQueryModel.getTypeParentId() == PropertyTypeEnum.PLOTS.getTypeId(mContext)) {
                updatesSearchItem.setTypeTitle(mContext.getResources().getString(R.string.STR_PLOTS));
            } else if (propertySearchQueryModel.getTypeParentId() == PropertyTypeEnum.COMMERCIAL.getTypeId(mContext)) {
                updatesSearchItem.setTypeTitle(mContext.getResources().getString(R.string.STR_COMMERCIAL));
            }
        }

        // indexOf relies on SavedSearchInfo's equals to locate the stored entry.
        int index = savedSearchInfos.indexOf(updatesSearchItem);
        if (index != -1)
            savedSearchInfos.set(index, updatesSearchItem);


        // The query model replaces its equal element at the same index, and only that row is
        // redrawn.
        index = propertySearchQueryList.indexOf(propertySearchQueryModel);

        if (index != -1) {
            propertySearchQueryList.set(index, propertySearchQueryModel);
            notifyItemChanged(index);
        }
    }

    /**
     * Returns the query model only, with no bounds check.
     */
    public PropertySearchQueryModel getItem(int position) {
        return propertySearchQueryList.get(position);
    }

    /**
     * Does not notify. It must be called before the RecyclerView creates holders.
     */
    public void setNewCardRev1(boolean newCardRev1) {
        isNewCardRev1 = newCardRev1;
    }

    public interface OnClickListener {
        void onItemClick(int position, PropertySearchQueryModel propertySearchQueryModel, SavedSearchInfo savedSearchInfo, String operation);
    }
}
