/*
 * Fills one alert row from an Alerts object and five display settings: it shows or hides the beds,
 * baths, area and price rows, writes their formatted text and the title, and lays out the text and
 * arrow icon for right-to-left or left-to-right locales. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and recomputes only the outputs whose inputs changed. Bit 0x40, set by invalidateAll, forces
 * every output, including the direction layout read from resources, which is refreshed only on
 * that path.
 */
package com.ixrotor.main.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.model.api7.Alerts;
import com.lamudi.gamoraid.R;

public class AlertItemBinding extends AlertItemBindingBase {


    /**
     * There are no included layouts; the three container views below have ids but no expressions,
     * so they are found by id and stored in slots 12 to 14 of the 15-slot array that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_alerts_layout, 12);
        sViewsWithIds.put(R.id.ll_title_view, 13);
        sViewsWithIds.put(R.id.ll_detail_view, 14);
    }

    public AlertItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 15-entry array; slots 0 to 11 hold the
        // views that carry expressions, and slots 12 to 14 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the widget class each slot must hold, so a layout that puts another widget
        // class in a slot fails here with ClassCastException. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so each tag is free again;
        // setRootTag then stores this binding on the root so it can be found from that view.
        this.llParent.setTag(null);
        this.tvArea.setTag(null);
        this.tvAreaKey.setTag(null);
        this.tvArrowIcon.setTag(null);
        this.tvBaths.setTag(null);
        this.tvBathsKey.setTag(null);
        this.tvBeds.setTag(null);
        this.tvBedsKey.setTag(null);
        this.tvDeleteIcon.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceKey.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view even before any setter
        // runs; with no alert set, all four detail rows end up GONE and every text is cleared to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every output block in
                // executeBindings tests a mask that includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set from another thread is seen; any
        // nonzero bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the matching setter, and each id is the same one
        // that setter passes to notifyPropertyChanged. An unknown id returns false and changes
        // nothing, while a known id given a value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (234 == variableId) {
            setSelectedAreaUnit((com.talrinia.common.model.api6.AreaUnitInfo) variable);
        }
        else if (9 == variableId) {
            setAlertDetail((com.talrinia.common.model.api7.Alerts) variable);
        }
        else if (55 == variableId) {
            setDefaultAreaUnit((com.talrinia.common.model.api6.AreaUnitInfo) variable);
        }
        else if (128 == variableId) {
            setLanguage((com.talrinia.common.enums.LanguageEnum) variable);
        }
        else if (41 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (236 == variableId) {
            setSelectedCurrencyUnit((com.talrinia.common.model.api6.CurrencyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedAreaUnit(@Nullable com.talrinia.common.model.api6.AreaUnitInfo SelectedAreaUnit) {
        // Every setter keeps the same order: store the field, set its dirty bit under the lock,
        // notify listeners, then request a rebind. The binding pass reads the field later, so the
        // last value set before it runs is the one shown. The area units affect only the area
        // text, mask 0x4f.
        this.mSelectedAreaUnit = SelectedAreaUnit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }
    @Override
    public void setAlertDetail(@Nullable com.talrinia.common.model.api7.Alerts alertDetail) {
        // The alert bit 0x2 is in every output mask, so a new alert refreshes visibility, area,
        // beds, baths, price and title; null is accepted and hides all four detail rows.
        this.mAlertDetail = alertDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDefaultAreaUnit(@Nullable com.talrinia.common.model.api6.AreaUnitInfo defaultAreaUnit) {
        this.mDefaultAreaUnit = defaultAreaUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable com.talrinia.common.enums.LanguageEnum language) {
        // Language feeds the area, price and title texts (masks 0x4f, 0x6a and 0x5a) but not the
        // beds or baths texts.
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context context) {
        // Context feeds only the beds, baths and title texts (masks 0x52 and 0x5a); resources for
        // the direction layout come from the views themselves.
        this.mContext = context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSelectedCurrencyUnit(@Nullable com.talrinia.common.model.api6.CurrencyInfo selectedCurrencyUnit) {
        // Currency changes only the price text: mask 0x6a is 0x40, 0x20, 0x8 and 0x2 combined.
        this.mSelectedCurrencyUnit = selectedCurrencyUnit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle and
        // false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock, so a setter that runs while views are being
        // updated marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local outside the lock; every output in this pass is
        // computed from this snapshot.
        AreaUnitInfo selectedAreaUnit = mSelectedAreaUnit;
        Alerts alertDetail = mAlertDetail;
        AreaUnitInfo defaultAreaUnit = mDefaultAreaUnit;
        LanguageEnum language = mLanguage;
        Context context = mContext;
        CurrencyInfo selectedCurrencyUnit = mSelectedCurrencyUnit;
        // Defaults for blocks that are skipped: 0 equals View.VISIBLE and null clears a text. Each
        // value is written only by a block whose mask matches the block that computed it, so a
        // default is never applied over live data.
        int areaVisible = 0;
        int baths_visible = 0;
        int beds_visible = 0;
        int priceVisible = 0;
        java.lang.String area = null;
        java.lang.String baths = null;
        java.lang.String bedsWithStudio = null;
        java.lang.String title = null;
        java.lang.String priceFormatted = null;
        boolean tvBathsIsRightToLeft = false;
        boolean tvArrowIconIsRightToLeft = false;
        boolean tvPriceIsRightToLeft = false;
        boolean tvAreaIsRightToLeft = false;
        boolean tvBedsIsRightToLeft = false;

        // Runs when the alert changes or on full invalidation. Example: an alert with containBeds
        // true and the other three false leaves beds VISIBLE and baths, area and price GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                boolean isContainBeds = false;
                boolean isContainBaths = false;
                boolean isContainArea = false;
                boolean isContainPrice = false;

                // Without an alert all four flags stay false, so every detail row is hidden.
                if (alertDetail != null) {
                    // read alertDetail.containBeds
                    isContainBeds = alertDetail.isContainBeds();
                    // read alertDetail.containBaths
                    isContainBaths = alertDetail.isContainBaths();
                    // read alertDetail.containArea
                    isContainArea = alertDetail.isContainArea();
                    // read alertDetail.containPrice
                    isContainPrice = alertDetail.isContainPrice();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(isContainBeds) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(isContainBaths) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(isContainArea) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(isContainPrice) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isContainBeds ? View.VISIBLE : View.GONE
                beds_visible = ((isContainBeds) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isContainBaths ? View.VISIBLE : View.GONE
                baths_visible = ((isContainBaths) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isContainArea ? View.VISIBLE : View.GONE
                areaVisible = ((isContainArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isContainPrice ? View.VISIBLE : View.GONE
                priceVisible = ((isContainPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x4fL) != 0)) {

                // getFormattedArea receives the language and both area units; with no alert, area
                // stays null and the area text is cleared.
                if (alertDetail != null) {
                    // read alertDetail.getFormattedArea(language, selectedAreaUnit, defaultAreaUnit)
                    area = alertDetail.getFormattedArea(language, selectedAreaUnit, defaultAreaUnit);
                }
        }
        // Resource values are read from each view only on full invalidation, so a later change of
        // is_right_to_left is not applied until invalidateAll runs again.
        if ((dirtyFlags & 0x40L) != 0) {

                // read the per-view right-to-left resource flag
                tvBathsIsRightToLeft = this.tvBaths.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
                tvArrowIconIsRightToLeft = this.tvArrowIcon.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
                tvPriceIsRightToLeft = this.tvPrice.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
                tvAreaIsRightToLeft = this.tvArea.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
                tvBedsIsRightToLeft = this.tvBeds.getResources().getBoolean(com.talrinia.locations.R.bool.is_right_to_left);
            if((dirtyFlags & 0x40L) != 0) {
                if(tvBathsIsRightToLeft) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(tvArrowIconIsRightToLeft) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(tvPriceIsRightToLeft) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(tvAreaIsRightToLeft) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(tvBedsIsRightToLeft) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if (((dirtyFlags & 0x5aL) != 0)) {

                // Beds and baths are recomputed only when the alert, the context or the full bit
                // changed. A language change alone (0x8) enters this block for the title but skips
                // them, and because the tvBeds and tvBaths update below also requires mask 0x52,
                // the null values left behind are never written.
                if ((dirtyFlags & 0x52L) != 0 && alertDetail != null) {
                    // read alertDetail.getBaths(context)
                    baths = alertDetail.getBaths(context);
                    // read alertDetail.getBedsWithStudio(context)
                    bedsWithStudio = alertDetail.getBedsWithStudio(context);
                }
                if (alertDetail != null) {
                    // read alertDetail.getTitle(context, language)
                    title = alertDetail.getTitle(context, language);
                }
        }
        if (((dirtyFlags & 0x6aL) != 0)) {

                // The price text uses language and currency; with no alert it stays null and the
                // text is cleared.
                if (alertDetail != null) {
                    // read alertDetail.getPriceFormatted(language, selectedCurrencyUnit)
                    priceFormatted = alertDetail.getPriceFormatted(language, selectedCurrencyUnit);
                }
        }
        // Applied only on full invalidation: text gravity follows the direction flag, and the
        // delete icon is set here once.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.tvArea.setGravity((tvAreaIsRightToLeft) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvArrowIcon, (tvArrowIconIsRightToLeft) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvArrowIcon.getContext(), R.drawable.ic_right_arrow_alert)));
            // The arrow drawable goes to the start side in right-to-left and to the end side
            // otherwise, and the other side is set to null so a drawable left from the earlier
            // direction is removed.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvArrowIcon, (tvArrowIconIsRightToLeft) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvArrowIcon.getContext(), R.drawable.ic_right_arrow_alert)) : (null));
            this.tvBaths.setGravity((tvBathsIsRightToLeft) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
            this.tvBeds.setGravity((tvBedsIsRightToLeft) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvDeleteIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvDeleteIcon.getContext(), R.drawable.ic_email_alerts_delete_icon));
            this.tvPrice.setGravity((tvPriceIsRightToLeft) ? (android.view.Gravity.RIGHT) : (android.view.Gravity.LEFT));
            // setScaleX needs API 11; below that level the arrow keeps its normal orientation.
            if (getBuildSdkInt() >= 11) {
                // mirror the arrow for right-to-left layouts
                this.tvArrowIcon.setScaleX((tvArrowIconIsRightToLeft) ? (-1) : (1));
            }
        }
        if (((dirtyFlags & 0x4fL) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, area);
        }
        // Each visibility is applied to both the value view and its key label, so a row appears or
        // disappears as a whole.
        if (((dirtyFlags & 0x42L) != 0)) {
            // api target 1

            this.tvArea.setVisibility(areaVisible);
            this.tvAreaKey.setVisibility(areaVisible);
            this.tvBaths.setVisibility(baths_visible);
            this.tvBathsKey.setVisibility(baths_visible);
            this.tvBeds.setVisibility(beds_visible);
            this.tvBedsKey.setVisibility(beds_visible);
            this.tvPrice.setVisibility(priceVisible);
            this.tvPriceKey.setVisibility(priceVisible);
        }
        // Written only when beds and baths were recomputed, mask 0x52, matching the guard above.
        if (((dirtyFlags & 0x52L) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaths, baths);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeds, bedsWithStudio);
        }
        // Price text is written on the same mask, 0x6a, under which it was computed.
        if (((dirtyFlags & 0x6aL) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceFormatted);
        }
        // The title depends on alert, context and language, which is why its mask is 0x5a.
        if (((dirtyFlags & 0x5aL) != 0)) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag; bits 0x1-0x20 follow the setters, 0x40 is set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
