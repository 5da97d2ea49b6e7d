package com.talrinia.browselisting.ui.viewholders;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.networking.models.api6.SavedSearchInfo;

/**
 * A saved search as a card (row_saved_search_new_rev_one): its name, locations, and the type,
 * price and area of its query, with a delete button. The adapter sets the clicks.
 */
public class SavedSearchBaseViewHolderRev1 extends RecyclerView.ViewHolder {
    private final TextView nameTv;
    private final TextView locationTv;
    private final TextView detailsTv;
    private final ImageView deleteBtn;
    private LanguageEnum languageEnum;

    public SavedSearchBaseViewHolderRev1(@NonNull View itemView) {
        super(itemView);
        nameTv = itemView.findViewById(R.id.name_tv);
        locationTv = itemView.findViewById(R.id.location_tv);
        detailsTv = itemView.findViewById(R.id.details_tv);
        deleteBtn = itemView.findViewById(R.id.delete_btn);
    }

    public void bindData(SavedSearchInfo savedSearchInfo, PropertySearchQueryModel propertySearchQueryModel, LanguageEnum languageEnum,
                         CurrencyRepository currencyUtils, AreaRepository areaUtils) {
        this.languageEnum = languageEnum;
        nameTv.setText(savedSearchInfo.getName());
        locationTv.setText(savedSearchInfo.getLocationTitle());
        detailsTv.setText(SavedSearchBaseHolder.getDetails(savedSearchInfo, propertySearchQueryModel, currencyUtils, areaUtils));
    }

    public View getDeleteBtn() {
        return deleteBtn;
    }

    /** Texts line up to the right in the second (right-to-left) language, else to the left. */
    public void setGravity() {
        int gravity = (languageEnum == LanguageEnum.SECONDARY_LANGUAGE ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        nameTv.setGravity(gravity);
        locationTv.setGravity(gravity);
        detailsTv.setGravity(gravity);
    }
}
