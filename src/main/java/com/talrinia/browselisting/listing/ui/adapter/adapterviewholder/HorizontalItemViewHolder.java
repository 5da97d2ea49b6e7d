/*
 * Fills a horizontal listing card from a PropertyInfo through data binding: setData picks the
 * currency and area unit, converts the area, wires the card and verification-badge taps, loads a
 * cover photo or map thumbnail with Glide, and sets badge, rent frequency and address text.
 * Currency and area unit come from the search query when one is given, otherwise from the
 * repositories' selected defaults. A location-specific area unit from the filter constraints
 * overrides either. The badge, frequency and address helpers are public or protected, so a
 * subclass can override how they render.
 */
package com.talrinia.browselisting.listing.ui.adapter.adapterviewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.RowListingHorizontalBinding;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.ui.MultiViewListingAdapter;
import com.talrinia.browselisting.ui.PropertyVerificationBottomSheet;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.constrainsts.BaseFilterConstraints;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class HorizontalItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created once per holder in the constructor and reused by every setData call.
     */
    RowListingHorizontalBinding binding;
    /**
     * Looked up by id and may be null when the layout has no verification badge, which is why
     * setData checks it before attaching a listener.
     */
    ImageView ivTruCheck;


    public HorizontalItemViewHolder(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        ivTruCheck = itemView.findViewById(R.id.iv_trucheck);

    }

    public void setData(Context context,
                        PropertyInfo propertyInfo,
                        PropertySearchQueryModel propertySearchQueryModel,
                        CurrencyRepository currencyRepository,
                        AreaRepository areaRepository,
                        BaseFilterConstraints mFilterConstraints,
                        MultiViewListingAdapter.OnClickListener onParticularItemClickListener,
                        MapBoxStaticImageGeneratorBase boxStaticImageGeneratorHelper,
                        ListingAdapterViewTypeEnum listingAdapterViewTypeEnum,
                        List<PropertyInfo> propertyInfoList,
                        RequestOptions options
    ) {

        if (propertySearchQueryModel != null) {
            binding.setCurrencyUnit(propertySearchQueryModel.getCurrencyInfo());
        } else {
            binding.setCurrencyUnit(currencyRepository.getSelectedCurrencyUnit());
        }
        // The query's area unit is preferred here, but the constraint block below can still
        // replace it.
        AreaUnitInfo defaultAreaUnit = propertySearchQueryModel == null ? areaRepository.getDefaultSelectedAreaUnit() :
                propertySearchQueryModel.getAreaInfo();
        // Location index 1 drives the per-location unit lookup, so at least two location entries
        // and a default unit are required; for example a location array of length 1 skips this and
        // keeps the unit chosen above.
        if (mFilterConstraints != null &&
                propertyInfo != null &&
                propertyInfo.getLocation() != null &&
                propertyInfo.getLocation().length > 1 &&
                areaRepository.getDefaultSelectedAreaUnit() != null) {
            int areaUnit = mFilterConstraints.getAreaUnitAgainstLocation(
                    propertyInfo.getLocation()[1],
                    propertyInfo.getPropertyTypeInfo(),
                    areaRepository.getDefaultSelectedAreaUnit().getId());
            // The constraints return a unit id, which is resolved back to a full unit and replaces
            // whatever the query supplied.
            defaultAreaUnit = areaRepository.getAreaUnitById(areaUnit);
        }
        setProductBadge(context, binding.tvProduct, propertyInfo);

        binding.setAreaUnit(defaultAreaUnit);
        // Converts the raw area from the repository's starting default unit into the chosen unit
        // with 2 decimal places, falling back to the selected default unit when no unit was
        // resolved.
        String converterArea = ConversionUtils.getConvertedArea(
                areaRepository.getStratDefaultAreaUnit(),
                defaultAreaUnit != null ? defaultAreaUnit : areaRepository.getDefaultSelectedAreaUnit(), propertyInfo.getArea(), 2
        );
        binding.setAreaUnitTitle(defaultAreaUnit != null ? areaRepository.getAreaUnit(defaultAreaUnit) : areaRepository.getAreaUnit());

        binding.setConvertedArea(converterArea);
        binding.setPropertyInfo(propertyInfo);
        binding.setCurrencyUtils(currencyRepository);
        binding.setLanguageEnum(Configuration.getLanguageEnum(currencyRepository.getPreferenceHandler()));
        // getAdapterPosition is read at click time rather than bind time, so the reported position
        // follows later moves of the row; -1 is passed as the last argument.
        binding.itemCardListing.setOnClickListener(view -> {
            if (onParticularItemClickListener != null)
                onParticularItemClickListener.onItemClick(getAdapterPosition(), propertyInfo,
                        binding.thumbIv,
                        listingAdapterViewTypeEnum,
                        view, -1);
        });

        setRentFrequency(binding.frequencyTv, propertyInfo, context);
        // A missing cover photo leaves url null, which lets the map fallback below apply.
        String url = propertyInfo.getCoverPhoto() == null ? null : propertyInfo.getCoverPhoto().getApi7Url(false);
        // Fall back to a static map image when the listing has no cover photo
        if (TextUtils.isEmpty(url) &&
                boxStaticImageGeneratorHelper
                        .isShowPinOnMap(propertyInfo.getPropertyTypeInfo(), context)) {
            // Without geography the url stays empty, so Glide shows whatever placeholder the
            // passed request options define.
            Geography geography = propertyInfo.getGeography();
            if (geography != null) {
                url = boxStaticImageGeneratorHelper
                        .getStaticImageUrl(geography.getLat(), geography.getLng());
            }
        }

        // The request is tied to the given context's lifecycle, and options come from the caller
        // so every row shares one configuration.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(binding.thumbIv);

        // On click, the sheet reads the bound propertyInfo, so it does not depend on the
        // current adapter position.
        if (ivTruCheck != null)
            ivTruCheck.setOnClickListener(v -> new PropertyVerificationBottomSheet(context, R.style.bottomSheetDialogTheme,
                    propertyInfo.getPropertyVerification(),
                    propertyInfo.isVerified()).show());

        // The language is read from preferences again here, the same source as the value bound
        // above.
        binding.addressTv.setText(getAddressText(propertyInfo, context, Configuration.getLanguageEnum(currencyRepository.getPreferenceHandler())));
    }

    public void setProductBadge(Context context, TextView tvProduct, PropertyInfo propertyInfo) {
        tvProduct.setText(propertyInfo.getPropertyPackageStr(context));
        tvProduct.setVisibility(propertyInfo.isSuperHotOrHot() ? View.VISIBLE : View.GONE);
    }

    protected void setRentFrequency(@NonNull TextView frequencyTv, @NonNull PropertyInfo property, Context context) {
        // Frequency text shows only for listings whose purpose equals the to_rent slug and whose
        // price is non-null and non-zero; for example a rent listing with price 0 hides it.
        boolean isRent = property.getPurpose() != null && property.getPrice() != null && property.getPrice() != 0 && property.getPurpose().equals(PurposeEnum.to_rent.getSlug());

        int visibility = isRent ? View.VISIBLE : View.GONE;
        frequencyTv.setVisibility(visibility);
        if (visibility == View.GONE) {
            return;
        }
        frequencyTv.setText(property.getRentFrequencyString(context));
    }

    protected String getAddressText(@NonNull PropertyInfo property, Context mContext, LanguageEnum languageEnum) {
        // A listing with no location gets an empty address rather than a breadcrumb.
        if (property.getLocation() == null) {
            return "";
        }
        String address;
        // Resource booleans pick the breadcrumb style in order: the first true flag wins, and with
        // both false the full breadcrumb is used.
        if (mContext.getResources().getBoolean(R.bool.is_show_locations_with_level)) {
            address = property.getLocationBreadCrumbLevel(languageEnum);
        } else if (mContext.getResources().getBoolean(R.bool.is_show_locations_with_level_count_2)) {
            address = property.getLocationBreadCrumbWithoutCityLevel(mContext, languageEnum);
        } else {
            address = property.getLocationBreadCrumb(mContext, languageEnum);
        }

        return address;
    }
}
