/*
 * Shows saved searches in a RecyclerView, pairing each SavedSearchInfo with the
 * PropertySearchQueryModel at the same index in a second list. On bind, a location title is built
 * from the query's locations and stored on the SavedSearchInfo, and a property type icon is shown
 * or hidden. A line of property type and purpose text is also composed from property type data
 * fetched synchronously from the UserViewModel. A tap forwards both paired objects to the
 * HomeItemSelectListener. updateDataSet replaces both lists at once so the index pairing holds.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowHomescreenSaveSearchBinding;
import com.ixrotor.main.utils.ViewAnimationsKt;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.util.Logger;
import com.talrinia.locations.R;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.List;

import listeners.HomeItemSelectListener;

public class SavedSearchesAdapter extends RecyclerView.Adapter<SavedSearchesAdapter.SavedSearchViewHolder> {

    /**
     * Drives the row count. queryModelList may be shorter or null; rows past its end get no
     * location title and ignore taps.
     */
    private List<SavedSearchInfo> savedSearchInfos;
    private HomeItemSelectListener listener;
    private List<PropertySearchQueryModel> queryModelList;
    private UserViewModel homeViewModel;
    LanguageEnum languageEnum;

    public SavedSearchesAdapter(List<SavedSearchInfo> savedSearchInfoList, List<PropertySearchQueryModel> queryModelList,
                                LanguageEnum selectedLanguage, HomeItemSelectListener listener, UserViewModel homeViewModel) {
        this.savedSearchInfos = savedSearchInfoList;
        this.queryModelList = queryModelList;
        this.listener = listener;
        this.homeViewModel = homeViewModel;
        this.languageEnum = selectedLanguage;
    }

    @Override
    public SavedSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.lamudi.gamoraid.R.layout.row_homescreen_save_search, parent, false);
        return new SavedSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return savedSearchInfos.size();
    }

    /**
     * Builds text of the form "<type title> <purpose>". The purpose is the lower-cased for-sale
     * label when the purpose id matches PurposeEnum.for_sale case-insensitively, and the to-rent
     * label for any other id. A search without a property type falls back to the RESIDENTIAL type
     * id; otherwise the stored type must parse as an integer. Returns an empty string when the
     * input is null or no PropertyTypeInfo is found.
     */
    private String getLocationAndPropertyType(SavedSearchInfo savedSearchInfo, Context context) {
        if (savedSearchInfo != null) {
            String localizedPurpose = (savedSearchInfo.getPurposeId().equalsIgnoreCase(PurposeEnum.for_sale.getId())) ?
                    context.getResources().getString(R.string.lbl_for_sale).toLowerCase() : context.getResources().getString(R.string.lbl_to_rent).toLowerCase();
            PropertyTypeInfo propertyTypeInfo;
            if (savedSearchInfo.getPropertyType() == null) {
                propertyTypeInfo = homeViewModel.getPropertyTypeInfoSync(String.valueOf(PropertyTypeEnum.RESIDENTIAL.getTypeId(context)));
            } else {
                propertyTypeInfo = homeViewModel.getPropertyTypeInfoSync(String.valueOf(Integer.parseInt(savedSearchInfo.getPropertyType())));
            }

            if (propertyTypeInfo != null) {
                // Type ids 1 and 2 use the singular title plus the properties label, so a title
                // "X" gives "X <properties label> <purpose>". Every other id uses the plural title
                // followed directly by the purpose.
                if (propertyTypeInfo.getTypeId().equals(1) || propertyTypeInfo.getTypeId().equals(2)) {
                    return (propertyTypeInfo.getTitle(languageEnum) + " " + context.getResources().getString(com.lamudi.gamoraid.R.string.lbl_properties) + " " + localizedPurpose);
                } else {
                    return (propertyTypeInfo.getPluralTitle(languageEnum) + " " + localizedPurpose);
                }
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Joins the query's location titles in the selected language, separated by ", ". Each pass
     * appends a separator, and the last pass cuts the final two characters: for titles A and B the
     * builder holds "A, B, " and ends as "A, B". A null or empty list, or any exception (which is
     * logged through Logger), yields the country label instead.
     */
    private String getLocationTitle(PropertySearchQueryModel propertySearchQueryModel, SavedSearchViewHolder holder) {
        try {
            List<LocationInfo> locationInfoList = propertySearchQueryModel.getLocationList();
            StringBuilder title = new StringBuilder();
            if (locationInfoList != null && locationInfoList.size() > 0) {
                for (int i = 0; i < locationInfoList.size(); i++) {
                    title.append(locationInfoList.get(i).getTitle(languageEnum.getValue()));
                    title.append(", ");
                    // Drop the separator after the last location
                    if (i + 1 == locationInfoList.size()) {
                        title = title.delete((title.length() - 2), title.length());
                    }
                }
                return title.toString();
            }
        } catch (Exception e) {
            Logger.logCrashlyticsException(e);
        }
        // Resources come from the row's view because the adapter keeps no Context of its own.
        return holder.binding.getRoot().getResources().getString(R.string.STR_COUNTRY);
    }

    public void updateDataSet(List<SavedSearchInfo> savedSearchInfoList, List<PropertySearchQueryModel> queryModelList) {
        this.savedSearchInfos = savedSearchInfoList;
        this.queryModelList = queryModelList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SavedSearchViewHolder holder, final int position) {
        ViewAnimationsKt.setCellWidth(holder.itemView);
        SavedSearchInfo savedSearchInfo = savedSearchInfos.get(position);
        // Must run before the binding is set below so the row shows the freshly built title. The
        // SavedSearchInfo inside the list is changed in place.
        if (queryModelList != null && queryModelList.size() > position)
            savedSearchInfo.setLocationTitle(getLocationTitle(queryModelList.get(position), holder));

        holder.binding.setSaveSearchInfo(savedSearchInfos.get(position));
        if (savedSearchInfos.get(position).getPropertyType() != null) {
            // A return of -1 means no drawable exists for this type id, and the icon is hidden. A
            // null property type also hides it.
            int drawableId = homeViewModel.getPropertyTypeDrawableUtils().getCheckedDrawableResource(Integer.valueOf(savedSearchInfos.get(position).getPropertyType()));
            if (drawableId != -1) {
                holder.binding.ivPropertyType.setImageResource(drawableId);
                holder.binding.ivPropertyType.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivPropertyType.setVisibility(View.GONE);
            }
        } else {
            holder.binding.ivPropertyType.setVisibility(View.GONE);
        }
        // Passes the row's own Context, because getLocationAndPropertyType needs resources for its
        // labels.
        holder.binding.tvLocationAndPropertyType.setText(getLocationAndPropertyType(savedSearchInfo, holder.itemView.getContext()));
        // The same index bounds check as above guards the click, so tapping a row with no paired
        // query does nothing. The position used is the one captured at bind time.
        holder.binding.rowSavedSearch.setOnClickListener(v -> {
            if (queryModelList != null && queryModelList.size() > position)
                listener.onSavedSearchClickListener(savedSearchInfos.get(position), queryModelList.get(position));
        });
    }

    public static class SavedSearchViewHolder extends RecyclerView.ViewHolder {

        RowHomescreenSaveSearchBinding binding;

        public SavedSearchViewHolder(View itemView) {

            super(itemView);
            itemView.getContext();
            binding = (RowHomescreenSaveSearchBinding) DataBindingUtil.bind(itemView);
        }
    }
}
