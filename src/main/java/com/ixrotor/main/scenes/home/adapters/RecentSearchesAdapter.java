/*
 * Lists recent property searches in a RecyclerView, binding each PropertySearchQueryModel together
 * with the language, Context, AreaRepository and PropertyTypeNameProvider that the row layout's
 * bindings use. The Context is captured when a view holder is created and reused by later binds
 * and clicks. On a tap, the pin map title of the row's query is refreshed for the selected
 * language, and the query is then passed with its position to the HomeItemSelectListener.
 * updateDataSet swaps in a new list and redraws all rows.
 */
package com.ixrotor.main.scenes.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowRecentSearchesBinding;
import com.ixrotor.main.utils.PropertyTypeNameProvider;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.Configuration;
import com.lamudi.gamoraid.R;

import java.util.List;

import listeners.HomeItemSelectListener;

public class RecentSearchesAdapter extends RecyclerView.Adapter<RecentSearchesAdapter.RecentSearchViewHolder> {

    private AreaRepository areaRepository;
    private List<PropertySearchQueryModel> recentSearches;
    private PropertyTypeNameProvider recentSearchesHelper;
    private final LanguageEnum selectedLanguage;
    private HomeItemSelectListener onItemSelectListener;
    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding it, so this is
     * non-null by the time onBindViewHolder or a click handler reads it.
     */
    private Context mContext;

    public RecentSearchesAdapter(LanguageEnum languageEnum, List<PropertySearchQueryModel> list, AreaRepository areaRepository, HomeItemSelectListener onItemClick) {
        this.areaRepository = areaRepository;
        this.selectedLanguage = languageEnum;
        this.recentSearches = list;
        this.onItemSelectListener = onItemClick;
        this.recentSearchesHelper = new PropertyTypeNameProvider();
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RowRecentSearchesBinding rowRecentSearchesBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_recent_searches, parent, false);
        return new RecentSearchViewHolder(rowRecentSearchesBinding.getRoot());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any data
        // arrives.
        return recentSearches != null ? recentSearches.size() : 0;
    }

    /**
     * Acts only on queries that have a pin map location; null and all other queries are left
     * untouched. The computed title goes into the first-language slot when the selected language's
     * value equals Configuration.PRIMARY_LANGUAGE, and into the second slot otherwise. The model
     * inside the list is changed in place.
     */
    private void updatePinMapLocationTitle(final PropertySearchQueryModel propertySearchQueryModel) {
        if (propertySearchQueryModel != null && propertySearchQueryModel.hasPinMapLocation()) {
            String title = recentSearchesHelper.getStringForPinMap(propertySearchQueryModel, mContext, selectedLanguage);
            if (selectedLanguage.getValue().equals(Configuration.PRIMARY_LANGUAGE)) {
                propertySearchQueryModel.getMapPinLocation().setTitleLang1(title);
            } else {
                propertySearchQueryModel.getMapPinLocation().setTitleLang2(title);
            }
        }
    }

    public void updateDataSet(List<PropertySearchQueryModel> recentSearchList) {
        this.recentSearches = recentSearchList;
        // Full refresh: every visible row is rebound against the new list, which may be null.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecentSearchViewHolder holder, int position) {
        holder.binding.setPropertySearchQueryModel(this.recentSearches.get(position));
        holder.binding.setLanguageEnum(selectedLanguage);
        holder.binding.setContext(mContext);
        holder.binding.setAreaUtils(areaRepository);
        holder.binding.tvPurpose.setSelected(true);
        holder.binding.setRecentSearchesHelper(recentSearchesHelper);
        holder.binding.lytRootRecentSearches.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time, so
                        // the current item is used even if items moved after binding. NO_POSITION
                        // means the holder is no longer tied to an item, and the click is ignored.
                        int adapterPosition = holder.getAdapterPosition();
                        if (onItemSelectListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            // Runs before the listener, so the listener receives the query with
                            // its pin title already set for the current language.
                            updatePinMapLocationTitle(recentSearches.get(adapterPosition));
                            onItemSelectListener.onRecentSearchSelected(adapterPosition, recentSearches.get(adapterPosition));
                        }
                    }
                }
        );
    }

    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        RowRecentSearchesBinding binding;

        public RecentSearchViewHolder(View itemView) {
            super(itemView);
            binding = (RowRecentSearchesBinding) DataBindingUtil.bind(itemView);
        }
    }
}
