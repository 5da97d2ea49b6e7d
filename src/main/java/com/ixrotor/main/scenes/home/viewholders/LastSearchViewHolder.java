/*
 * Shows the user's last search from UserViewModel and lets the user reopen it through the
 * listener's openLastSearch. bindData passes the last-search observable to the binding and picks a
 * property-type icon for the last query. When the query has a specific property type, that type's
 * icon is used; otherwise a residential or commercial icon is chosen from the parent type id. The
 * constructor reads the view model once for visibility, and bindData reads it again on every bind.
 */
package com.ixrotor.main.scenes.home.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.databinding.RowHomescreenLastSearchBinding;
import com.ixrotor.main.viewmodels.UserViewModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.locations.R;
import listeners.HomeItemSelectListener;

public class LastSearchViewHolder extends RecyclerView.ViewHolder {

    RowHomescreenLastSearchBinding binding;
    HomeItemSelectListener homeItemSelectListener;
    LanguageEnum languageEnum;
    UserViewModel viewModel;
    public LastSearchViewHolder(View itemView, HomeItemSelectListener homeItemSelectListener, LanguageEnum language, UserViewModel viewModel) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.homeItemSelectListener = homeItemSelectListener;
        this.languageEnum = language;
        this.viewModel = viewModel;

        // Hidden at construction when getLastSearch().get() is null. bindData never sets this view
        // visible again.
        if(viewModel.getLastSearch().get() == null) {
            itemView.setVisibility(View.GONE);
        }


        binding.lastSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemSelectListener.openLastSearch();
            }
        });
    }

    /**
     * When there is no last query model, the icon is not touched and keeps whatever it showed
     * before.
     */
    public void bindData() {
        binding.setLastSearch(viewModel.getLastSearch());
        if(viewModel.getLastPropertySearchQueryModel() != null ) {
            if(viewModel.getLastPropertySearchQueryModel().getPropertyType() != null) {
                binding.propertyTypeIv.setVisibility(View.VISIBLE);
                // A result of -1 is treated as no icon for this type id, and the code then
                // compares the id with the residential and commercial type ids instead.
                int drawable = viewModel.getPropertyTypeDrawableUtils().getCheckedDrawableResource(viewModel.getLastPropertySearchQueryModel().getPropertyType().getTypeId());
                if(drawable != -1) {
                    binding.propertyTypeIv.setImageResource(drawable);
                }else if (viewModel.getLastPropertySearchQueryModel().getPropertyType().getTypeId().intValue() == (PropertyTypeEnum.RESIDENTIAL.getTypeId(itemView.getContext()))) {
                    binding.propertyTypeIv.setImageResource(R.drawable.ic_appartments_checked);
                } else if (viewModel.getLastPropertySearchQueryModel().getPropertyType().getTypeId().intValue() == (PropertyTypeEnum.COMMERCIAL.getTypeId(itemView.getContext()))) {
                    binding.propertyTypeIv.setImageResource(R.drawable.ic_office_checked);
                }
            } else {
                // With no specific type, the parent type id decides. Residential and commercial
                // get their icons and become visible, and any other parent id hides the icon.
                if (itemView.getContext() != null && viewModel.getLastPropertySearchQueryModel().getTypeParentId() == (PropertyTypeEnum.RESIDENTIAL.getTypeId(itemView.getContext()))) {
                    binding.propertyTypeIv.setImageResource(R.drawable.ic_appartments_checked);
                    binding.propertyTypeIv.setVisibility(View.VISIBLE);
                } else if (itemView.getContext() != null && viewModel.getLastPropertySearchQueryModel().getTypeParentId() == (PropertyTypeEnum.COMMERCIAL.getTypeId(itemView.getContext()))) {
                    binding.propertyTypeIv.setImageResource(R.drawable.ic_office_checked);
                    binding.propertyTypeIv.setVisibility(View.VISIBLE);
                } else {
                    binding.propertyTypeIv.setVisibility(View.GONE);
                }
            }
        }
    }
}
