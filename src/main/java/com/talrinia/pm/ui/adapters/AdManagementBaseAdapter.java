/*
 * Renders the user's ads as a sectioned grid with sticky headers, where each section is a map
 * entry whose key is the header text and whose value is the list of ads below it. Row binding
 * starts in onBindItemViewHolder and goes to bindData, which fills each optional view of a row
 * holder from an AdInfo using the repositories, preference handler and status helper taken from
 * the view model. A load-more footer is an extra empty AdInfo appended to the last section and
 * tracked by mFooterAdded, so section item counts include it and addFooter and removeFooter must
 * stay paired. Subclasses can swap layouts and holders through the protected factory methods and
 * can change header, package, draft and rejection display through the protected hooks.
 */
package com.talrinia.pm.ui.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import app.ids.resources.BoolRes;
import app.ids.resources.ColorIds;
import app.ids.resources.ColorRes;
import app.ids.resources.DrawableIds;
import app.ids.resources.LayoutIds;
import app.ids.resources.StringIds;
import app.ids.resources.ViewIds;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.talrinia.common.enums.ImagePriorityAPITypesEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.api6.AdStatus;
import com.talrinia.common.model.ui.AdInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.ui.stickyheadergrid.StickyHeaderGridAdapter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.ConversionUtils;
import com.talrinia.common.util.ImageLoadingUtil;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.StringUtils;
import com.talrinia.pm.interfaces.MyAdPropertyListItemClick;
import com.talrinia.pm.viewmodel.AdManagementViewModelBase;

import layout.binding.ProgressBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

public class AdManagementBaseAdapter extends StickyHeaderGridAdapter {

    /**
     * Source of repositories, display flags and the status helper; bindData reads its flags on
     * every bind, so a changed flag shows at the next rebind.
     */
    protected final AdManagementViewModelBase viewModel;

    public Activity context;

    public CurrencyRepository currencyRepository;
    protected AreaRepository areaRepository;

    public RequestOptions imageOptions;

    /**
     * Only stored and exposed through its accessors in this class; nothing here reads it while
     * binding.
     */
    protected boolean isSelectionFromDelete = false;

    protected PreferenceHandler preferenceHandler;

    protected MapBoxStaticImageGeneratorBase mapBoxStaticImageGeneratorBase;

    protected boolean isSelection = false;

    /**
     * Starts as the ONLINE value; updateFromFilter is the only method here that replaces it, and
     * no binding code here reads it.
     */
    public String adStatus = AdStatus.ONLINE.getValue();

    public void updateFromFilter(String adStatus) {
        this.adStatus = adStatus;
    }

    public boolean isSelectionFromDelete() {
        return isSelectionFromDelete;
    }

    public void setSelectionFromDelete(boolean selectionFromDelete) {
        isSelectionFromDelete = selectionFromDelete;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }

    /**
     * View types returned by getSectionItemViewType; only TYPE_ITEM rows go through bindData.
     */
    public static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public MyAdPropertyListItemClick onPropertyListItemClick;

    /**
     * True while the placeholder AdInfo sits at the end of the last section;
     * getSectionItemViewType, addFooter and removeFooter all depend on it matching the list.
     */
    private boolean mFooterAdded;

    /**
     * Header row holder; the title view is private and is reached through the static getHeader.
     */
    public class MyHeaderViewHolder extends HeaderViewHolder {

        private TextView header;
        public TextView tvTotalCount;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(ViewIds.headerTitle);
            tvTotalCount = itemView.findViewById(ViewIds.totalCountView);
        }

        static TextView getHeader(MyHeaderViewHolder itemView) {
            return itemView.header;
        }

    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int HEADER_LAYOUT) {
        // The HEADER_LAYOUT argument is ignored, so every header uses the same layout.
        View adView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.headerLayout, parent, false);
        return new MyHeaderViewHolder(adView);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The cast holds because onCreateHeaderViewHolder only ever creates MyHeaderViewHolder.
        MyHeaderViewHolder itemHolder = (MyHeaderViewHolder) holder;
        // Any exception from bindHeaderData, including one from a subclass override, is printed
        // and swallowed, so the recycled header keeps its previous text instead of crashing the
        // list.
        try {
            bindHeaderData(itemHolder, position, viewModel.adsCounter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each view is null-checked because row layouts may leave views out, and most views get a
     * visibility in every branch because holders are recycled and would otherwise keep a previous
     * ad's state.
     */
    public void bindData(int viewType, ItemViewHolder holder, int section, int position) {
        if (viewType == TYPE_ITEM) {

            MyAdsViewHolderBase itemHolder = getMyAdsViewHolder(holder);

            // Kept on the holder so the later hooks (bindPropertyPackage, bindRejectionReason)
            // read the same ad.
            itemHolder.propertyInfo = propertyInfoList.get(section).getValue().get(position);

            // Static map image is the fallback when the ad has no photos
            String adImgPath = "";

            // The map URL is computed first so that a photo, if present, overwrites it below; when
            // neither applies an empty path goes to the image loader.
            if (mapBoxStaticImageGeneratorBase.isShowPinOnMap(itemHolder.propertyInfo.getAdTypeInfo(), context)) {
                adImgPath = mapBoxStaticImageGeneratorBase.getStaticImageUrl(itemHolder.propertyInfo.getAdLatitude(), itemHolder.propertyInfo.getAdLongitude());
            }

            if (itemHolder.propertyInfo.getImagesList() != null) {
                if (itemHolder.propertyInfo.getImagesList().size() > 0) {
                    // Uses the SMALL size of the first photo; the boolean is true only when the
                    // view model's priority type value equals the TOBLERONE value.
                    adImgPath = itemHolder.propertyInfo.getImagesList().get(0).getUrl(ImageLoadingPriortiesEnum.SMALL, viewModel.imagePriorityAPITypesEnum.getValue().equals(ImagePriorityAPITypesEnum.TOBLERONE.getValue()));
                }
            }

            ImageLoadingUtil.INSTANCE.loadImageOn(context, itemHolder.thumbIv, adImgPath);

            if (itemHolder.imageCountTv != null) {
                itemHolder.imageCountTv.setText(String.valueOf(itemHolder.propertyInfo.getImagesCount()));
                // The count text is set even when it is null (String.valueOf then gives "null"),
                // but the view is hidden for null or "0", so that text never shows.
                itemHolder.imageCountTv.setVisibility(itemHolder.propertyInfo.getImagesCount() == null || itemHolder.propertyInfo.getImagesCount().equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
            }

            if (itemHolder.statusTv != null) {
                itemHolder.statusTv.setBackground(viewModel.getPropertyStatusHelper()
                        .getPropertyStatusBackground(context, itemHolder.propertyInfo.getStatus(), itemHolder.propertyInfo.getAdVisibility(), itemHolder.propertyInfo.getReviewListing(), itemHolder.propertyInfo.getReviewStatus()));

                String status = viewModel.getPropertyStatusHelper().getPropertyStatusStr(context, itemHolder.propertyInfo.getStatus(), itemHolder.propertyInfo.getAdVisibility(), itemHolder.propertyInfo.getReviewListing(), itemHolder.propertyInfo.getReviewStatus());

                // A status of "on" (any case) gives empty text and INVISIBLE, which keeps the
                // badge's space in the row instead of collapsing it.
                itemHolder.statusTv.setText(status.equalsIgnoreCase("on") ? "" : status);
                itemHolder.statusTv.setVisibility(status.equalsIgnoreCase("on") ? View.INVISIBLE : View.VISIBLE);

                // In drawable mode the text is reset to the raw status, "on" included, while the
                // visibility chosen above is kept.
                if (viewModel.isShowStatusDrawable()) {
                    itemHolder.statusTv.setText(status);
                    int drawable = status.equalsIgnoreCase(context.getString(ColorIds.highlightedStatus)) ? DrawableIds.statusIconSpecial : DrawableIds.statusIconDefault;
                    // The icon is applied only when showPackageIcons is true; passing 0 clears any
                    // icon left by a recycled row.
                    itemHolder.statusTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getBoolean(BoolRes.showPackageIcons) ? drawable : 0, 0, 0, 0);
                    itemHolder.statusTv.setTextColor(viewModel.getPropertyStatusHelper().getPropertyStatusColor(context, itemHolder.propertyInfo.getStatus(), itemHolder.propertyInfo.getAdVisibility(), itemHolder.propertyInfo.getReviewListing(), itemHolder.propertyInfo.getReviewStatus()));
                } else
                    itemHolder.statusTv.setTextColor(viewModel.getPropertyStatusHelper().getPropertyStatusColor(context, itemHolder.propertyInfo.getStatus(), itemHolder.propertyInfo.getAdVisibility(), itemHolder.propertyInfo.getReviewListing(), itemHolder.propertyInfo.getReviewStatus()));

            }

            if (itemHolder.packageTv != null)
                setPropertyPackage(itemHolder.packageTv, itemHolder.propertyInfo);

            if (itemHolder.editIv != null) {
                itemHolder.editIv.setVisibility(itemHolder.propertyInfo.isInDraft() ? View.VISIBLE : View.GONE);
            }

            if (itemHolder.progressUpload != null) {
                // getApiStatus must be non-null for rows that have these views, since equals is
                // called on it; the spinner shows while the status is STARTED or UPLOADING.
                itemHolder.progressUpload.setVisibility(itemHolder.propertyInfo.getApiStatus().equals(ApiStatusEnum.STARTED) ||
                        itemHolder.propertyInfo.getApiStatus().equals(ApiStatusEnum.UPLOADING) ? View.VISIBLE : View.GONE);
            }

            if (itemHolder.ivDeleteStatus != null) {
                itemHolder.ivDeleteStatus.setVisibility(itemHolder.propertyInfo.getApiStatus().equals(ApiStatusEnum.DELETED) ? View.VISIBLE : View.GONE);
            }

            if (itemHolder.priceTv != null) {
                // The price is formatted for the selected currency unit; the bank code falls back
                // to "" when the unit or its code is null, and both strings then go to
                // StringUtils.setSpannableString with 0.7f among the arguments.
                String price = currencyRepository.convertPriceDigitToName(itemHolder.propertyInfo.getPrice(), currencyRepository.getSelectedCurrencyUnit()).trim();

                String currency = currencyRepository.getSelectedCurrencyUnit() != null && currencyRepository.getSelectedCurrencyUnit().getBankCode() != null ?
                        currencyRepository.getSelectedCurrencyUnit().getBankCode() : "";

                itemHolder.priceTv.setText(price);

                StringUtils.setSpannableString(itemHolder.priceTv, price, currency, 0, false, null, 0.7f, false, null, null, 0, 0);
            }

            if (itemHolder.frequencyTv != null) {
                // Shown only when the frequency is a positive string resource id and the purpose
                // is to_rent; any other purpose empties the text and hides the view.
                if (itemHolder.propertyInfo.getRentFrequencyStringReference() > 0) {
                    itemHolder.frequencyTv.setText(itemHolder.propertyInfo.getPurposeId() != null && itemHolder.propertyInfo.getPurposeId().equals(PurposeEnum.to_rent.getId()) ? context.getString(itemHolder.propertyInfo.getRentFrequencyStringReference()).trim() : "");
                    itemHolder.frequencyTv.setVisibility(itemHolder.propertyInfo.getPurposeId() != null && itemHolder.propertyInfo.getPurposeId().equals(PurposeEnum.to_rent.getId()) ? View.VISIBLE : View.GONE);
                } else {
                    itemHolder.frequencyTv.setVisibility(View.GONE);
                }
            }

            if (itemHolder.addressTv != null) {
                // The property location is set first and then replaced by the location title only
                // when the view model enables it and a location exists.
                itemHolder.addressTv.setText(itemHolder.propertyInfo.getPropertyLocation(Configuration.getLanguageEnum(preferenceHandler).getValue()));
                if (viewModel.isShowLocationOnCardByModel() && itemHolder.propertyInfo.getLocation() != null) {
                    itemHolder.addressTv.setText(itemHolder.propertyInfo.getLocation().getTitle(Configuration.getLanguageEnum(preferenceHandler).getValue()));
                }
            }

            if (itemHolder.typeTv != null)
                itemHolder.typeTv.setText(itemHolder.propertyInfo.getPropertyTypeWithPurpose(context, Configuration.getLanguageEnum(preferenceHandler)));

            if (itemHolder.bedTv != null) {
                // Hidden for null, empty or "0". "-1" stays visible and gets the fallback text
                // below, while "0" is hidden but keeps "0" as its text.
                itemHolder.bedTv.setVisibility(itemHolder.propertyInfo.getBeds() != null && itemHolder.propertyInfo.getBeds().equals("0") || TextUtils.isEmpty(itemHolder.propertyInfo.getBeds()) ? View.GONE : View.VISIBLE);

                if (itemHolder.propertyInfo.getBeds() != null && !itemHolder.propertyInfo.getBeds().equals("-1") && !TextUtils.isEmpty(itemHolder.propertyInfo.getBeds())) {
                    itemHolder.bedTv.setText(itemHolder.propertyInfo.getBeds());
                    // Integer.parseInt needs a numeric bed count here, or NumberFormatException
                    // stops the bind; the plural string is added only when showBedBathUnits is
                    // true.
                    if (viewModel.isShowConsitentBedBath()) {
                        itemHolder.bedTv.setText(itemHolder.propertyInfo.getBeds() + (context.getResources().getBoolean(BoolRes.showBedBathUnits) ?
                                " " + context.getResources().getQuantityString(StringIds.stringPluralId, Integer.parseInt(itemHolder.propertyInfo.getBeds()), itemHolder.propertyInfo.getBeds())
                                : "")
                        );
                    }
                } else {
                    itemHolder.bedTv.setText(ColorIds.bedsFallback);
                }
            }

            if (itemHolder.bathTv != null) {
                // Null baths become empty text; as with beds, the view is hidden for null, empty
                // or "0", and the unit suffix parses the value as an int.
                itemHolder.bathTv.setText(itemHolder.propertyInfo.getBaths() != null ? itemHolder.propertyInfo.getBaths() : "");
                itemHolder.bathTv.setVisibility(itemHolder.propertyInfo.getBaths() == null || itemHolder.propertyInfo.getBaths().equals("0") || itemHolder.propertyInfo.getBaths().isEmpty() ? View.GONE : View.VISIBLE);
                if (viewModel.isShowConsitentBedBath()) {
                    if (!TextUtils.isEmpty(itemHolder.propertyInfo.getBaths())) {
                        itemHolder.bathTv.setText(itemHolder.propertyInfo.getBaths() + (context.getResources().getBoolean(BoolRes.showBedBathUnits) ?
                                " " + context.getResources().getQuantityString(StringIds.stringId, Integer.parseInt(itemHolder.propertyInfo.getBaths()), itemHolder.propertyInfo.getBaths())
                                : "")
                        );
                    }
                }
            }

            // Non-positive areas are GONE; a positive area whose formatted text is empty or "0"
            // becomes INVISIBLE below, so that case keeps its space.
            if (itemHolder.areaTv != null) {
                if (itemHolder.propertyInfo.getArea() > 0) {
                    itemHolder.areaTv.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.areaTv.setVisibility(View.GONE);
                }
                if (itemHolder.propertyInfo.getArea() > 0) {
                    String area = bindArea(itemHolder);
                    if (!area.isEmpty() && !area.equals("0")) {
                        itemHolder.areaTv.setText(area);
                    } else {
                        itemHolder.areaTv.setText("");
                        itemHolder.areaTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            if (itemHolder.uploadIb != null)
                itemHolder.uploadIb.setVisibility(itemHolder.propertyInfo.isInDraft() ? View.VISIBLE : View.GONE);

            if (itemHolder.showHidePropertyIb != null) {
                itemHolder.showHidePropertyIb.setVisibility(context.getResources().getBoolean(BoolRes.showHidePropertyButton) ? View.VISIBLE : View.GONE);
                // adVisibility 1 tints the button with the active colour; any other value uses the
                // inactive colour.
                itemHolder.showHidePropertyIb.setColorFilter(ContextCompat.getColor(context, itemHolder.propertyInfo.getAdVisibility() == 1 ? ColorRes.colorActive : ColorRes.colorInactive));
            }

            // Package buttons are touched only when the ad has a package; each is hidden for a
            // null or "rejected" status and tinted by comparing the package value.
            if (itemHolder.hotIb != null && itemHolder.propertyInfo.getPropertyPackage() != null) {
                itemHolder.hotIb.setVisibility((viewModel.showHotOnCard() && itemHolder.propertyInfo.getStatus() != null && !itemHolder.propertyInfo.getStatus().equalsIgnoreCase("rejected")) ? View.VISIBLE : View.GONE);
                itemHolder.hotIb.setColorFilter(ContextCompat.getColor(context, itemHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) ? ColorRes.colorHot : ColorRes.colorInactive));
            }

            if (itemHolder.signatureIb != null && itemHolder.propertyInfo.getPropertyPackage() != null) {
                itemHolder.signatureIb.setVisibility((context.getResources().getBoolean(BoolRes.showSignatureButton) && itemHolder.propertyInfo.getStatus() != null && !itemHolder.propertyInfo.getStatus().equalsIgnoreCase("rejected")) ? View.VISIBLE : View.GONE);
                itemHolder.signatureIb.setColorFilter(ContextCompat.getColor(context, itemHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue()) ? ColorRes.colorActive : ColorRes.colorInactive));
            }

            if (itemHolder.superHotIb != null && itemHolder.propertyInfo.getPropertyPackage() != null) {
                itemHolder.superHotIb.setVisibility((context.getResources().getBoolean(BoolRes.showSuperHotButton) && itemHolder.propertyInfo.getStatus() != null && !itemHolder.propertyInfo.getStatus().equalsIgnoreCase("rejected")) ? View.VISIBLE : View.GONE);
                itemHolder.superHotIb.setColorFilter(ContextCompat.getColor(context, itemHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue()) ? ColorRes.colorHot : ColorRes.colorInactive));
            }

            // Overridable hook; it runs after the package buttons so a subclass can restyle the
            // package label last.
            bindPropertyPackage(itemHolder);

            // The showDotsMenu flag switches between separate delete and edit buttons and a single
            // overflow menu; both branches set all three views so recycled rows stay consistent.
            if (context.getResources().getBoolean(BoolRes.showDotsMenu)) {
                if (itemHolder.deleteIb != null) itemHolder.deleteIb.setVisibility(View.GONE);
                if (itemHolder.editIb != null) itemHolder.editIb.setVisibility(View.GONE);
                if (itemHolder.dotsMenu != null) itemHolder.dotsMenu.setVisibility(View.VISIBLE);
            } else {
                if (itemHolder.deleteIb != null) itemHolder.deleteIb.setVisibility(View.VISIBLE);
                if (itemHolder.editIb != null) itemHolder.editIb.setVisibility(View.VISIBLE);
                if (itemHolder.dotsMenu != null) itemHolder.dotsMenu.setVisibility(View.GONE);
            }

            // Runs before the step below, so hidePropertyCardElements can still override what the
            // status logic made visible.
            bindRejectionReason(itemHolder, section, position);

            // Last step in the bind, so these views stay hidden whatever the earlier steps set.
            if (viewModel.hidePropertyCardElements()) {
                if (itemHolder.uploadIb != null) itemHolder.uploadIb.setVisibility(View.GONE);
                if (itemHolder.editIb != null) itemHolder.editIb.setVisibility(View.GONE);
                if (itemHolder.editIv != null) itemHolder.editIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Plain cast; subclasses with their own holder type can override it.
     */
    public MyAdsViewHolderBase getMyAdsViewHolder(ItemViewHolder holder) {
        return (MyAdsViewHolderBase) holder;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Footers get a progress layout and every other type gets an ad row, so the placeholder
        // AdInfo never reaches an ad holder.
        if (viewType == TYPE_FOOTER) {
            ProgressBinding progressBinding = ProgressBinding.inflate(LayoutInflater.from(context), parent, false);
            return new FooterListingViewHolder(progressBinding.getRoot());
        }
        return getAdManagementRow(parent);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int section, int position) {
        // Footer rows are not bound; FooterListingViewHolder already shows its spinner when it is
        // built.
        int viewType = getSectionItemViewType(section, position);
        if (viewType == TYPE_ITEM) {
            bindData(viewType, holder, section, position);
        }
    }

    public class FooterListingViewHolder extends ItemViewHolder {
        private final ProgressBinding binding;

        FooterListingViewHolder(View view) {
            super(view);
            binding = ProgressBinding.bind(view);
            binding.progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isSectionHeaderSticky(int section) {
        // Every header follows getStickyHeaderEnabled, which is true unless a subclass overrides
        // it.
        return getStickyHeaderEnabled();
    }

    public int getSectionPosition(int section) {
        // Negative sections return -1 instead of going to the base adapter.
        return section >= 0 ? getAdapterPositionSection(section) : -1;
    }

    public int getSectionOffset(int section, int offset) {
        // Returns -1 when either argument is negative, so the base lookup only sees non-negative
        // values.
        return section >= 0 && offset >= 0 ? getItemSectionOffset(section, offset) : -1;
    }

    public Boolean getStickyHeaderEnabled() {
        return true;
    }

    public AdManagementViewModelBase getViewModel() {
        return viewModel;
    }

    /**
     * The constructor stores the caller's list reference, and addFooter, removeFooter and
     * notifySectionItemChanged change it in place, so the caller sees the placeholder too.
     */
    private ArrayList<Map.Entry<String, List<AdInfo>>> propertyInfoList;

    public AdManagementBaseAdapter(AdManagementViewModelBase viewModel, Activity context, ArrayList<Map.Entry<String, List<AdInfo>>> propertyInfoList, MyAdPropertyListItemClick onPropertyListItemClick) {
        this.propertyInfoList = propertyInfoList;
        this.viewModel = viewModel;
        this.context = context;

        currencyRepository = viewModel.getCurrencyRepository();
        areaRepository = viewModel.getAreaRepository();
        preferenceHandler = viewModel.getPreferenceHandler();
        this.onPropertyListItemClick = onPropertyListItemClick;
        mapBoxStaticImageGeneratorBase = viewModel.getMapBoxStaticImageGenerator();

        // Built with a placeholder drawable; bindData loads thumbnails through ImageLoadingUtil
        // and does not pass these options.
        imageOptions = new RequestOptions();
        imageOptions.placeholder(DrawableIds.imagePlaceholder);
    }

    @Override
    public int getSectionCount() {
        return propertyInfoList.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        // The count includes the footer placeholder when one is in the last section.
        return propertyInfoList.get(section).getValue().size();
    }

    @Override
    public int getSectionItemViewType(int section, int position) {
        // Footer only at the last position of the last section while mFooterAdded is set; e.g. 5
        // ads plus the placeholder give 6 items, and position 5 is the footer.
        if (mFooterAdded && section == propertyInfoList.size() - 1 && position == propertyInfoList.get(propertyInfoList.size() - 1).getValue().size() - 1)
            return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    /**
     * Ads are matched by id; break ends only the inner loop, so a matching ad in every section is
     * replaced and each change is notified.
     */
    public void notifySectionItemChanged(AdInfo adInfo) {

        for (int section = 0; section < propertyInfoList.size(); section++) {
            List<AdInfo> adInfoList = propertyInfoList.get(section).getValue();

            for (int position = 0; position < adInfoList.size(); position++) {
                if (adInfoList.get(position).getId() == adInfo.getId()) {
                    adInfoList.set(position, adInfo);
                    notifySectionItemChanged(section, position);
                    break;
                }
            }
        }

    }

    /**
     * The default shows only the section key and ignores adsCounter, which subclasses may use.
     */
    protected void bindHeaderData(MyHeaderViewHolder headerView, int section, int adsCounter) {

        headerView.getHeader(headerView).setText(propertyInfoList.get(section).getKey());
    }

    /**
     * Inflates the default ad row and hands it to the overridable holder factory below.
     */
    public MyAdsViewHolderBase getAdManagementRow(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.adItemLayout, viewGroup, false);
        return getMyAdsViewHolder(view);
    }

    protected MyAdsViewHolderBase getMyAdsViewHolder(View view) {
        return new MyAdsViewHolderBase(viewModel, view, onPropertyListItemClick, this);
    }

    /**
     * Removes the last item of the last section; the notify uses the new size, which equals the
     * removed index (6 items → index 5 removed → size 5 → position 5). The flag is cleared even
     * when there are no sections.
     */
    public void removeFooter() {
        if (mFooterAdded && !(propertyInfoList.size() <= 0)) {
            propertyInfoList.get(propertyInfoList.size() - 1).getValue().remove(propertyInfoList.get(propertyInfoList.size() - 1).getValue().size() - 1);
            mFooterAdded = false;

            notifySectionItemRemoved(propertyInfoList.size() - 1, propertyInfoList.get(propertyInfoList.size() - 1).getValue().size());
        }

        mFooterAdded = false;
    }

    /**
     * Needs at least one section, since the last section is read without a size check. With 5 ads
     * the placeholder goes to index 5, and that index is notified.
     */
    public void addFooter() {
        if (!mFooterAdded) {

            // The footer is an empty placeholder item appended to the last section
            propertyInfoList.get(propertyInfoList.size() - 1).getValue().add(new AdInfo());

            mFooterAdded = true;

            notifySectionItemInserted(propertyInfoList.size() - 1, propertyInfoList.get(propertyInfoList.size() - 1).getValue().size() - 1);
        }
    }

    public boolean isLoadMoreVisible() {
        return mFooterAdded;
    }

    /**
     * Builds the text one character at a time: ASCII letters get colorHigh and every other
     * character, digits and non-ASCII letters included, gets colorlow; e.g. "AB12" gives A and B
     * in colorHigh and 1 and 2 in colorlow.
     */
    public SpannableStringBuilder alphaNumericDiffColor(String finalText, int colorHigh, int colorlow) {

        SpannableStringBuilder ssBuilder = new SpannableStringBuilder();

        for (int i = 0; i < finalText.length(); i++) {
            if ((finalText.charAt(i) >= 'A' && finalText.charAt(i) <= 'Z') || (finalText.charAt(i) >= 'a'
                    && finalText.charAt(i) <= 'z')) {
                String s = finalText.charAt(i) + "";
                SpannableString spanString = new SpannableString(s);
                spanString.setSpan(new ForegroundColorSpan(colorHigh), 0, s.length(), 0); // set color
                ssBuilder.append(spanString);

            } else {
                String s = finalText.charAt(i) + "";
                SpannableString spanString = new SpannableString(s);
                spanString.setSpan(new ForegroundColorSpan(colorlow), 0, s.length(), 0); // set color
                ssBuilder.append(spanString);
            }
        }
        return ssBuilder;
    }

    /**
     * HOT and CREDIT_HOT get the hot background, label and colour, and any other package gets the
     * default ones. The label shows only for HOT, CREDIT_HOT or SIGNATURE when showPackageLabel is
     * true, and a null package leaves the view untouched.
     */
    public void setPropertyPackage(TextView tv, AdInfo propertyInfo) {

        if (propertyInfo.getPropertyPackage() != null) {


            tv.setBackground(ContextCompat.getDrawable(context, !propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) && !propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue()) ? DrawableIds.packageBgDefault : DrawableIds.packageBgHot));

            tv.setText(!propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) && !propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue()) ? ColorIds.signatureLabel : ColorIds.hotLabel);

            tv.setTextColor(ContextCompat.getColor(context, !propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) && !propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue()) ? ColorRes.colorPackageDefault : ColorRes.colorHot));

            tv.setVisibility(context.getResources().getBoolean(BoolRes.showPackageLabel) && (propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) || propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue()) || propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue())) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs only when the view model enables rejection reasons. The colour helper gets 1 when both
     * the rejection and deletion reasons are non-empty, otherwise 0. With a null status only the
     * container, icon and text are set.
     */
    protected void bindRejectionReason(MyAdsViewHolderBase viewHolder, int section, int position) {
        if (viewModel.isShowRejectionReasonOnCard()) {
            setRejectionReasonContainer(viewHolder.containerStatusView, viewHolder.propertyInfo);

            if (viewHolder.imgStatus != null) {
                ImageViewCompat.setImageTintList(
                        viewHolder.imgStatus,
                        ColorStateList.valueOf(
                                viewModel.getPropertyStatusHelper().getPropertyRejectionReasonColor(
                                        context,
                                        viewHolder.propertyInfo.getStatus(),
                                        viewHolder.propertyInfo.getReviewListing(),
                                        (!TextUtils.isEmpty(viewHolder.propertyInfo.getRejectionReason()) && !TextUtils.isEmpty(viewHolder.propertyInfo.getDeletionReason()) ?
                                                1 : 0),
                                        viewHolder.propertyInfo.getReviewStatus()
                                )
                        )
                );
                viewHolder.imgStatus.setVisibility(TextUtils.isEmpty(viewModel.getPropertyStatusHelper().getRejectionReason(context, viewHolder.propertyInfo.getRejectionReason(), viewHolder.propertyInfo.getStatus(), viewHolder.propertyInfo.getReviewListing(), viewHolder.propertyInfo.getDeletionReason(), viewHolder.propertyInfo.getReviewStatus())) ? View.GONE : View.VISIBLE);
            }
            if (viewHolder.txtRejectionReason != null) {
                viewHolder.txtRejectionReason.setText(viewModel.getPropertyStatusHelper().getRejectionReason(context, viewHolder.propertyInfo.getRejectionReason(), viewHolder.propertyInfo.getStatus(), viewHolder.propertyInfo.getReviewListing(), viewHolder.propertyInfo.getDeletionReason(), viewHolder.propertyInfo.getReviewStatus()));
                viewHolder.txtRejectionReason.setTextColor(viewModel.getPropertyStatusHelper().getPropertyRejectionReasonColor(context, viewHolder.propertyInfo.getStatus(), viewHolder.propertyInfo.getReviewListing(), (!TextUtils.isEmpty(viewHolder.propertyInfo.getRejectionReason()) && !TextUtils.isEmpty(viewHolder.propertyInfo.getDeletionReason()) ? 1 : 0), viewHolder.propertyInfo.getReviewStatus()));
            }
            if (viewHolder.propertyInfo.getStatus() != null) {
                if (viewHolder.propertyInfo.getStatus().equalsIgnoreCase("active") || viewHolder.propertyInfo.getStatus().equalsIgnoreCase("expired")) {
                    // An active ad under "pending" or "rejected" review gets action buttons; any
                    // other active or expired ad has its status container and icon hidden.
                    if (viewHolder.propertyInfo.getStatus().equalsIgnoreCase("active") && viewHolder.propertyInfo.getReviewStatus() != null && (viewHolder.propertyInfo.getReviewStatus().equalsIgnoreCase("pending") || viewHolder.propertyInfo.getReviewStatus().equalsIgnoreCase("rejected"))) {
                        setupActionButtons(viewHolder, viewHolder.propertyInfo, section, position);
                    } else {
                        if (viewHolder.containerStatusView != null) {
                            viewHolder.containerStatusView.setVisibility(View.GONE);
                        }
                        if (viewHolder.imgStatus != null) {
                            viewHolder.imgStatus.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Drafts hide the icon and clear the reason text through the hook, then fall
                    // through to action buttons like every other non-active, non-expired status.
                    if (viewHolder.propertyInfo.getStatus().equalsIgnoreCase("draft")) {
                        if (viewHolder.imgStatus != null) {
                            viewHolder.imgStatus.setVisibility(View.GONE);
                        }
                        handleStatusTextForDraft(viewHolder);
                    }
                    setupActionButtons(viewHolder, viewHolder.propertyInfo, section, position);
                }
            }
        }
    }

    /**
     * The container is hidden when the view model reports the ad as approved; its background comes
     * from the status helper either way.
     */
    protected void setRejectionReasonContainer(View containerStatus, AdInfo propertyInfo) {
        if (containerStatus != null) {
            containerStatus.setVisibility(viewModel.isPropertyApproved(propertyInfo.getStatus(), propertyInfo.getReviewListing(), propertyInfo.getReviewStatus()) ? View.GONE : View.VISIBLE);
            containerStatus.setBackgroundColor(viewModel.getPropertyStatusHelper().getPropertyStatusBackgroundColor(context, propertyInfo.getStatus(), propertyInfo.getReviewListing(), propertyInfo.getRejectionReason(), propertyInfo.getReviewStatus()));
        }
    }

    /**
     * Hook for drafts; the default just clears the reason text.
     */
    protected void handleStatusTextForDraft(MyAdsViewHolderBase holder) {
        if (holder.txtRejectionReason != null) {
            holder.txtRejectionReason.setText("");
        }
    }

    /**
     * Skipped when the view or the package is null. HOT and CREDIT_HOT get the hot icon and label,
     * SIGNATURE gets its own, and any other package shows its raw value but is hidden.
     */
    protected void bindPropertyPackage(MyAdsViewHolderBase viewHolder) {
        if (viewHolder.txtPropertyPackage != null && viewHolder.propertyInfo.getPropertyPackage() != null) {
            int iconId = 0;
            if ((viewHolder.propertyInfo.getPropertyPackage() != null && viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue())) || viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) {
                iconId = DrawableIds.hotPackageIcon;
            } else if (viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue())) {
                iconId = DrawableIds.signaturePackageIcon;
            }
            // Icons appear only when showPackageIcons is true; 0 clears the drawable on recycled
            // rows.
            int selectedIconId = context.getResources().getBoolean(BoolRes.showPackageIcons) ? iconId : 0;
            viewHolder.txtPropertyPackage.setCompoundDrawablesWithIntrinsicBounds(selectedIconId, 0, 0, 0);

            viewHolder.txtPropertyPackage.setText((viewHolder.propertyInfo.getPropertyPackage() != null ? ((!viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) && !viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue())) ? (viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue()) ? context.getString(ColorIds.signatureLabel) : viewHolder.propertyInfo.getPropertyPackage()) : context.getString(ColorIds.hotLabel)) : ""));

            viewHolder.txtPropertyPackage.setVisibility(viewHolder.propertyInfo.getPropertyPackage() == null || (!viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.HOT.getValue()) && !viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.CREDIT_HOT.getValue()) && !viewHolder.propertyInfo.getPropertyPackage().equalsIgnoreCase(PropertyPackageEnum.SIGNATURE.getValue())) ? View.GONE : View.VISIBLE);

        }
    }

    /**
     * The status must be non-null, as equals is called on it; the callers in this class check that
     * first. Inactive non-draft ads get a reactivate action with the ad; every other status gets
     * edit with the section and position.
     */
    public void setupActionButtons(MyAdsViewHolderBase viewHolder, AdInfo propertyInfo, int section, int position) {
        if (propertyInfo.getStatus().equalsIgnoreCase("inactive") && !viewHolder.propertyInfo.getStatus().equalsIgnoreCase("draft")) {
            if (viewHolder.btnEdit != null) {
                viewHolder.btnEdit.setText(context.getString(ColorIds.reactivateLabel));
                // The listener is replaced on each bind, so a recycled button never keeps the
                // previous ad's action.
                viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPropertyListItemClick.onPropertyReactivateClick(propertyInfo);
                    }
                });
            }

        } else {
            if (viewHolder.btnEdit != null) {
                viewHolder.btnEdit.setText(context.getString(ColorIds.editLabel));
                viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Section and position are the values captured when the row was bound.
                        onPropertyListItemClick.onPropertyEditClick(section, position);
                    }
                });
            }
        }
    }

    /**
     * Converts the area from the property-management default unit to the selected default unit
     * with the configured decimal places, adds digit grouping, then appends a space and the unit
     * name.
     */
    public String bindArea(MyAdsViewHolderBase itemHolder) {
        return StringUtils.getDelimeterString(ConversionUtils.getConvertedArea(areaRepository.getPropertyManagementDefaultAreaUnit(), areaRepository.getDefaultSelectedAreaUnit(), itemHolder.propertyInfo.getArea(), Configuration.DECIMAL_PLACES_IN_AREA_VALUE)) + " " + areaRepository.getAreaUnit();
    }
}
