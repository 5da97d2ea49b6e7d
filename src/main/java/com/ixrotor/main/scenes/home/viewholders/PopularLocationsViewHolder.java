/*
 * Shows popular searches for a rent or sale toggle, together with a location name. That name is
 * either a popular location from the last search or the country string. The holder's
 * propertySearchList is given to PopularSearchAdapter once; bindData clears and refills it in
 * place, then calls notifyDataSetChanged on the same adapter. The constructor defaults the view
 * model's query purpose to rent when it is unset and binds that query. Changing the radio group
 * updates purpose and completion status on the query and rebinds with the matching popular-search
 * list from AppConstants2.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.HomeScreenPopularSearchSectionBinding;
import com.ixrotor.main.models.PropertyTypeInfo2;
import com.ixrotor.main.scenes.home.adapters.PopularSearchAdapter;
import com.ixrotor.main.utils.constant.AppConstants2;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.CompletionStatusEnum;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.R;
import listeners.HomeItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PopularLocationsViewHolder extends RecyclerView.ViewHolder {
    UserViewModel viewModel;
    HomeScreenPopularSearchSectionBinding binding;
    Context context;
    HomeItemSelectListener homeItemSelectListener;
    /**
     * Passed to the adapter at construction; afterwards it is only cleared and refilled by
     * bindData, never reassigned.
     */
    List<PropertyTypeInfo2> propertySearchList = new ArrayList<>();
    PopularSearchAdapter popularLocationsAdapter;
    LanguageEnum languageEnum;
    String cityName = "";

    public PopularLocationsViewHolder(View itemView, final UserViewModel homeViewModel, Context context, LanguageEnum language, final HomeItemSelectListener homeItemSelectListener) {
        super(itemView);
        this.viewModel = homeViewModel;
        this.homeItemSelectListener = homeItemSelectListener;
        binding = DataBindingUtil.bind(itemView);
        this.context = context;
        this.languageEnum = language;
        MultiLangMarginItemDecoration multiLangMarginItemDecoration = new MultiLangMarginItemDecoration((int) itemView.getResources().getDimension(R.dimen._12sdp), (int)itemView.getResources().getDimension(com.talrinia.locations.R.dimen._3sdp), language);

        binding.rvPopularLocations.addItemDecoration(multiLangMarginItemDecoration);
        binding.rvPopularLocations.setNestedScrollingEnabled(false);

        // Computed once for the adapter's constructor and the first binding; bindData computes it
        // again on each call.
        cityName = getLocName();

        popularLocationsAdapter = new PopularSearchAdapter(propertySearchList, cityName,homeItemSelectListener, homeViewModel, context);

        binding.rvPopularLocations.setAdapter(popularLocationsAdapter);
        // The default is written into the view model's query model, so a query with no purpose
        // shows as rent the first time the binding reads it.
        if(homeViewModel.getPropertySearchQueryModel().getPurpose() == null) {
            homeViewModel.getPropertySearchQueryModel().setPurpose(PurposeEnum.to_rent.getValue());
        }

        binding.setPropertySearchQueryModel(homeViewModel.getPropertySearchQueryModel());
        binding.setLocationName(cityName);

        binding.buyRentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sale keeps any existing completion status and sets it to ALL only when none is
                // set. Rent clears it to null. Each branch then rebinds with that purpose's list,
                // and other ids are ignored.
                if (checkedId == com.lamudi.gamoraid.R.id.rb_for_sale) {
                    if(viewModel.getPropertySearchQueryModel().getCompletionStatus() == null) {
                        viewModel.getPropertySearchQueryModel().setCompletionStatus(CompletionStatusEnum.ALL.getValue());
                    }
                    viewModel.getPropertySearchQueryModel().setPurpose(PurposeEnum.for_sale.getValue());
                    bindData(AppConstants2.getPopularSearchForSale(),homeViewModel.getPropertySearchQueryModel());
                } else if (checkedId == com.lamudi.gamoraid.R.id.rb_to_rent) {
                    viewModel.getPropertySearchQueryModel().setCompletionStatus(null);
                    viewModel.getPropertySearchQueryModel().setPurpose(PurposeEnum.to_rent.getValue());
                    bindData(AppConstants2.getPopularSearchToRent(), homeViewModel.getPropertySearchQueryModel());
                }
            }
        });
    }

    /**
     * The popular location is used only when the last search query has at least one location and
     * the value for the current language is non-empty. Example: a last search with zero locations
     * yields the STR_COUNTRY string even if a popular location exists.
     */
    private String getLocName() {
        if (viewModel.getLastSearchQueryModel() != null && viewModel.getLastSearchQueryModel().getLocationList() != null && viewModel.getLastSearchQueryModel().getLocationList().size() != 0) {
            String popularLocation = viewModel.getPopularLocation((languageEnum.getValue()));
            if(StringUtils.isNotEmptyOrNULL(popularLocation)) {
                return popularLocation;
            }
        }
        return context.getResources().getString(com.talrinia.locations.R.string.STR_COUNTRY);
    }

    /**
     * The location name is recomputed for both the binding and the adapter before the adapter is
     * notified, so a changed last search shows up on rebind.
     */
    public void bindData(List<PropertyTypeInfo2> propertyDataList, PropertySearchQueryModel propertySearchQueryModel) {
        if (this.propertySearchList.size() > 0) {
            this.propertySearchList.clear();
        }
        this.propertySearchList.addAll(propertyDataList);

        // A null model or purpose leaves the previously bound query model in place.
        if(propertySearchQueryModel != null && propertySearchQueryModel.getPurpose() != null) {
            binding.setPropertySearchQueryModel(propertySearchQueryModel);
        }
        binding.setLocationName(getLocName());
        popularLocationsAdapter.setCityBinding(getLocName());
        popularLocationsAdapter.notifyDataSetChanged();
    }
}
