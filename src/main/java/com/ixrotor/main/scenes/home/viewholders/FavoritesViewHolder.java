/*
 * Shows the user's favourite properties as a horizontal, page-snapping list through
 * PropertyListAdapter, with a shimmer placeholder while the list is null or empty. The constructor
 * sets up the list, decoration and adapter. bindData then passes new items to the adapter and
 * reruns the shimmer check. The shimmer layout is looked up on the first show and cached. Each
 * show or hide also toggles its viewStubShimmer container. The view-favourites button reports
 * FAVORITES_SECTION to the listener.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import listeners.HomeItemSelectListener;

import com.ixrotor.main.databinding.HomeScreenFavoritesSectionBinding;
import com.ixrotor.main.enums.HomeSectionType;
import com.ixrotor.main.scenes.home.adapters.PropertyListAdapter;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FavoritesViewHolder extends RecyclerView.ViewHolder {

    HomeScreenFavoritesSectionBinding binding;
    HomeItemSelectListener onItemSelectListener;
    UserViewModel homeViewModel;
    Context context;
    List<PropertyInfo> propertyInfos = new ArrayList<>();
    private ShimmerFrameLayout shimmerLayout;
    PropertyListAdapter favoritesAdapter;

    public FavoritesViewHolder(View itemView, List<PropertyInfo> propertyInfos, UserViewModel homeViewModel, Context context, LanguageEnum language, HomeItemSelectListener onItemSelectListener) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.onItemSelectListener = onItemSelectListener;
        this.homeViewModel = homeViewModel;
        this.context = context;
        MultiLangMarginItemDecoration multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int)itemView.getResources().getDimension(R.dimen._12sdp), (int)itemView.getResources().getDimension(com.talrinia.locations.R.dimen._3sdp),language);

        binding.rvFavorites.addItemDecoration(multiLangMarginItemDecoration);
        binding.rvFavorites.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false);
        SnapHelper snapHelper = new PagerSnapHelper();
        binding.rvFavorites.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(binding.rvFavorites);
        // The adapter is built with the field's own empty list, not the constructor's
        // propertyInfos. That argument only decides the initial shimmer state, so items reach the
        // adapter through bindData.
        favoritesAdapter = new PropertyListAdapter(this.propertyInfos, onItemSelectListener, homeViewModel, context);
        binding.rvFavorites.setAdapter(favoritesAdapter);

        showHideShimmer(propertyInfos == null || propertyInfos.isEmpty());

        binding.btnViewFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelectListener.onClick(HomeSectionType.FAVORITES_SECTION);
            }
        });
    }

    /**
     * Looks the shimmer container up inside viewStubShimmer without inflating anything; if it is
     * not there, shimmerLayout stays null and showHideShimmer has no effect.
     */
    private void initShimmerViewStub() {
        shimmerLayout = binding.viewStubShimmer.findViewById(com.lamudi.gamoraid.R.id.shimmer_view_container);
    }

    private void showHideShimmer(boolean isShow) {
        if (shimmerLayout == null && isShow) {
            initShimmerViewStub();
        }
        if (shimmerLayout != null) {
            if (isShow) {
                // The wrapping viewStubShimmer view is toggled together with the shimmer itself,
                // so hiding removes the whole placeholder area and not just the animation.
                binding.viewStubShimmer.setVisibility(View.VISIBLE);
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                binding.viewStubShimmer.setVisibility(View.GONE);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Example: a null or empty list shows the placeholder and starts the animation, while a
     * non-empty list stops the animation and hides both views.
     */
    public void bindData(List<PropertyInfo> propertyInfos) {
        this.propertyInfos = propertyInfos;
        favoritesAdapter.updateDataSet(propertyInfos);
        showHideShimmer(this.propertyInfos == null || this.propertyInfos.isEmpty());
    }
}
