/*
 * Shows the home screen's recent searches as a list of PropertySearchQueryModel entries. The
 * constructor sets up the RecyclerView and a RecentSearchesAdapter once and passes the
 * HomeItemSelectListener straight to that adapter, so clicks are handled there rather than in this
 * holder.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import listeners.HomeItemSelectListener;

import com.ixrotor.main.databinding.RecentSearchesBinding2;
import com.ixrotor.main.scenes.home.adapters.RecentSearchesAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchesViewHolder extends RecyclerView.ViewHolder {
    RecentSearchesBinding2 binding;
    List<PropertySearchQueryModel> recentSearchesList = new ArrayList<>();
    RecentSearchesAdapter recentSearchesAdapter;

    public RecentSearchesViewHolder(View itemView, AreaRepository areaRepository, LanguageEnum language,
                                    HomeItemSelectListener listener,
                                    MultiLangMarginItemDecoration itemDecoration) {
        super(itemView);
        binding = (RecentSearchesBinding2) DataBindingUtil.bind(itemView);
        // Added in the constructor so the decoration is applied only once per holder, however
        // often the holder is rebound.
        binding.recyclerRecentSearches.addItemDecoration(itemDecoration);
        binding.recyclerRecentSearches.setNestedScrollingEnabled(false);
        recentSearchesAdapter = new RecentSearchesAdapter(language, recentSearchesList, areaRepository, listener);
        binding.recyclerRecentSearches.setAdapter(recentSearchesAdapter);
    }

    public void bindData(List<PropertySearchQueryModel> propertySearchQueryModel) {
        // Only the adapter receives the new list; recentSearchesList stays the empty list the
        // adapter was created with.
        recentSearchesAdapter.updateDataSet(propertySearchQueryModel);
    }
}
