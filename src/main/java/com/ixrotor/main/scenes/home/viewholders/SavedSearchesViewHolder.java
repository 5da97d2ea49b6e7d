/*
 * Renders the saved-searches section of the home screen as a horizontal carousel of
 * SavedSearchInfo cards, paired with their query models, that snaps page by page. A button reports
 * a tap on the whole section. A shimmer placeholder is shown while the list is null or empty and
 * hidden once entries arrive, both at construction and on each bindData. The placeholder lives in
 * a ViewStub that is inflated lazily, the first time it has to be shown.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import listeners.HomeSectionListener;

import com.ixrotor.main.databinding.HomeScreenSavedSearchSectionBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.scenes.home.adapters.SavedSearchesAdapter;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.R;
import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class SavedSearchesViewHolder extends RecyclerView.ViewHolder {
    public static final int SAVED_SEARCH_REQUEST_CODE = 2002;
    public static final String SAVED_SEARCH_UPDATE_QUERY_MODEL = "updatedQueryModel";
    public static final String SAVED_SEARCH_UPDATE_INFO = "updatedInfo";
    private HomeScreenSavedSearchSectionBinding binding;
    private List<SavedSearchInfo> savedSearchInfos;
    private List<PropertySearchQueryModel> queryModelList;
    private HomeSectionListener listener;
    private SavedSearchesAdapter adapter;
    private UserViewModel viewModel;
    private ShimmerFrameLayout shimmerLayout;


    public SavedSearchesViewHolder(View itemView, List<SavedSearchInfo> savedSearchInfos, List<PropertySearchQueryModel> queryModelList, UserViewModel viewModel,
                                   LanguageEnum language, HomeSectionListener listener) {
        super(itemView);
        this.viewModel = viewModel;
        binding = (HomeScreenSavedSearchSectionBinding) DataBindingUtil.bind(itemView);
        this.savedSearchInfos = savedSearchInfos;
        this.queryModelList = queryModelList;
        this.listener = listener;
        // Margins come from two dimension resources; casting their float pixel values to int drops
        // any fraction.
        MultiLangMarginItemDecoration itemDecoration = new MultiLangMarginItemDecoration((int) itemView.getResources().getDimension(R.dimen._12sdp),
                (int) itemView.getResources().getDimension(com.talrinia.locations.R.dimen._3sdp), language);
        binding.rvSavedSearches.addItemDecoration(itemDecoration);
        binding.rvSavedSearches.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        // PagerSnapHelper makes each fling settle on a single card, so the horizontal list behaves
        // like a pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        binding.rvSavedSearches.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(binding.rvSavedSearches);
        adapter = new SavedSearchesAdapter(savedSearchInfos, queryModelList, language, listener, viewModel);
        binding.rvSavedSearches.setAdapter(adapter);
        // Null and empty both count as having no saved searches, so the shimmer shows until at
        // least one entry exists.
        showHideShimmer(this.savedSearchInfos == null || this.savedSearchInfos.isEmpty());
        // The button opens nothing itself; it only reports SAVED_SEARCHES_SECTION to the section
        // listener.
        binding.btnSavedSearch.setOnClickListener(v -> listener.onClick(HomeSectionType.SAVED_SEARCHES_SECTION));
    }

    public void bindData(List<SavedSearchInfo> savedSearchInfos, List<PropertySearchQueryModel> queryModelList) {
        this.savedSearchInfos = savedSearchInfos;
        adapter.updateDataSet(savedSearchInfos, queryModelList);
        // The shimmer is toggled after the adapter update, so an empty list switches the
        // placeholder back on and a non-empty one hides it.
        showHideShimmer((savedSearchInfos == null || savedSearchInfos.isEmpty()));
    }

    private void initShimmerViewStub() {
        View viewStubShimmer = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.viewStubShimmer);
        View shimmerPlaceholderContainer = binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        // A ViewStub can be inflated only once and is removed from the layout when it is, so a
        // later call finds no stub and falls through to the already inflated container; if neither
        // view is found, shimmerLayout stays null.
        if (viewStubShimmer != null) {
            ((ViewStub) viewStubShimmer).inflate();
            // Looked up again because the container exists in the hierarchy only after inflation.
            shimmerLayout = (ShimmerFrameLayout) binding.getRoot().findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
        } else if (shimmerPlaceholderContainer instanceof ShimmerFrameLayout) {
            shimmerLayout = (ShimmerFrameLayout) shimmerPlaceholderContainer;
        }
    }

    private void showHideShimmer(boolean show) {
        // Inflation happens only when the placeholder must be shown; hiding it before it was ever
        // inflated does nothing.
        if (shimmerLayout == null && show) {
            initShimmerViewStub();
        }
        if (shimmerLayout != null) {
            if (show) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }
}
