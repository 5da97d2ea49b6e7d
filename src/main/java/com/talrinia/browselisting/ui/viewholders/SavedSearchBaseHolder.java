package com.talrinia.browselisting.ui.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.SavedSearchAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved search as a plain row (row_saved_search): its name, then beside it the locations and
 * the type, price and area of its query. A tap on the row runs the search, the delete button
 * deletes it ("searchQuery" and "delete", the adapter's SEARCH_OPERATION and DELETE_OPERATION).
 */
public class SavedSearchBaseHolder extends RecyclerView.ViewHolder {
    private final TextView nameTv;
    private final TextView locationTv;
    private final TextView detailsTv;
    private final ImageView deleteBtn;
    private PropertySearchQueryModel propertySearchQueryModel;

    public SavedSearchBaseHolder(@NonNull View itemView) {
        super(itemView);
        nameTv = itemView.findViewById(R.id.name_tv);
        locationTv = itemView.findViewById(R.id.location_tv);
        detailsTv = itemView.findViewById(R.id.details_tv);
        deleteBtn = itemView.findViewById(R.id.delete_btn);
    }

    /** The query model handed to the listener is the one setDataAdjacently bound last. */
    public void bindData(final SavedSearchInfo savedSearchInfo, final SavedSearchAdapter.OnClickListener onClickListener) {
        nameTv.setText(savedSearchInfo.getName());
        itemView.setOnClickListener(v -> {
            if (onClickListener != null && getAdapterPosition() >= 0)
                onClickListener.onItemClick(getAdapterPosition(), propertySearchQueryModel, savedSearchInfo, "searchQuery");
        });
        deleteBtn.setOnClickListener(v -> {
            if (onClickListener != null && getAdapterPosition() >= 0)
                onClickListener.onItemClick(getAdapterPosition(), propertySearchQueryModel, savedSearchInfo, "delete");
        });
    }

    public void setDataAdjacently(SavedSearchInfo savedSearchInfo, PropertySearchQueryModel propertySearchQueryModel, LanguageEnum languageEnum,
                                  Context context, CurrencyRepository currencyUtils, AreaRepository areaUtils) {
        this.propertySearchQueryModel = propertySearchQueryModel;
        locationTv.setText(savedSearchInfo.getLocationTitle());
        detailsTv.setText(getDetails(savedSearchInfo, propertySearchQueryModel, currencyUtils, areaUtils));
    }

    /**
     * "type · price range · area range", each part only when the search has it. Prices are in the
     * search's currency (else the selected one), areas in the selected area unit.
     */
    static String getDetails(SavedSearchInfo info, PropertySearchQueryModel query, CurrencyRepository currencyUtils, AreaRepository areaUtils) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(info.getTypeTitle())) parts.add(info.getTypeTitle());
        if (query != null) {
            Long min = query.getPriceMin();
            Long max = query.getPriceMax();
            String price = range(min == null || min == 0 ? null : currencyUtils.convertPrice(min.doubleValue(), query.getCurrencyInfo()),
                    max == null || max == 0 ? null : currencyUtils.convertPrice(max.doubleValue(), query.getCurrencyInfo()));
            if (price != null) parts.add(price);
            String area = range(query.getAreaMin() > 0 ? StringUtils.getDelimeterString(Math.ceil(query.getAreaMin())) : null,
                    query.getAreaMax() > 0 ? StringUtils.getDelimeterString(Math.ceil(query.getAreaMax())) : null);
            if (area != null) parts.add(area + " " + areaUtils.getAreaUnit());
        }
        return TextUtils.join(" · ", parts);
    }

    private static String range(String from, String to) {
        if (from == null && to == null) return null;
        if (from == null) return "≤ " + to;
        if (to == null) return "≥ " + from;
        return from + " - " + to;
    }
}
