/*
 * Binds a heading and a for-sale/to-rent radio pair to two inputs: a location name and an
 * observable search query model. The setters and the model's change callback set dirty bits: 0x1
 * for the model, 0x2 for the name, 0x4 for a field change inside the model, and 0x8 for full
 * invalidation. executeBindings reads these bits once, records which branch each condition took,
 * and writes only the views whose inputs changed. The heading reads "popular in" plus the
 * location, falling back to the country name. Each radio button is checked only when the model's
 * purpose slug equals that purpose's slug.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.PurposeModel;
import com.lamudi.gamoraid.R;

public class BuyRentLocationBinding extends HomeScreenPopularSearchSectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding tag take slots 4 and 5. Slots 0 to 3 are the tagged
        // views.
        sViewsWithIds.put(R.id.buy_rent_rg, 4);
        sViewsWithIds.put(R.id.rvPopularLocations, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = -1L;

    /**
     * This constructor should be used in order to bind data to the views in the layout.
     *
     * @param bindingComponent The binding component to notify declared binding adapter methods.
     * @param root The entire layout view.
     */
    public BuyRentLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private BuyRentLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setPropertySearchQueryModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rbForSale.setTag(null);
        this.rbToRent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone stands for a full rebind. Every mask executeBindings tests on the way
                // to a view write (0xa, 0xd, 0x8) includes it, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the two handled here, so the caller learns the
        // variable does not belong to this layout.
        if (141 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (205 == variableId) {
            setPropertySearchQueryModel((com.talrinia.common.model.PropertySearchQueryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationName(java.lang.String LocationName) {
        // Sets 0x2, which only the heading steps (mask 0xa) react to. notifyPropertyChanged
        // informs outside observers of this binding.
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setPropertySearchQueryModel(com.talrinia.common.model.PropertySearchQueryModel PropertySearchQueryModel) {
        // Moves the change listener from any earlier model to this one at slot 0, so later changes
        // inside the model reach onFieldChange.
        updateRegistration(0, PropertySearchQueryModel);
        this.mPropertySearchQueryModel = PropertySearchQueryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropertySearchQueryModel((com.talrinia.common.model.PropertySearchQueryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropertySearchQueryModel(com.talrinia.common.model.PropertySearchQueryModel PropertySearchQueryModel, int fieldId) {
        // Field id 0 means the whole model reported a change and is treated like a new model
        // (0x1). Id 209 sets 0x4, which only the purpose-dependent steps (mask 0xd) watch. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so changes made during binding mark
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        String locationName = mLocationName;
        PropertySearchQueryModel propertySearchQueryModel = mPropertySearchQueryModel;
        boolean locationNameNotNull = false;
        PurposeModel propertySearchQueryModelPurpose = null;
        boolean purposeNotNull = false;
        String purposeSlug = null;
        boolean purposeIsToRent = false;
        boolean locationNameIsNotCountry = false;
        boolean purposeIsForSale = false;
        String popularInText = null;

        // the higher dirty bits record which branch of each condition was taken
        if ((dirtyFlags & 0xaL) != 0) {
            locationNameNotNull = locationName != null;
            if ((dirtyFlags & 0xaL) != 0) {
                if (locationNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves the purpose null. That takes the 0x10/0x400 branch and later
            // leaves both radio buttons unchecked.
            if (propertySearchQueryModel != null) {
                propertySearchQueryModelPurpose = propertySearchQueryModel.getPurpose();
            }
            purposeNotNull = propertySearchQueryModelPurpose != null;
            if ((dirtyFlags & 0xdL) != 0) {
                if (purposeNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x820 holds the two bits that are set only when the purpose is non-null, so the slug is
        // read only in that case.
        if ((dirtyFlags & 0x820L) != 0 && propertySearchQueryModelPurpose != null) {
            purposeSlug = propertySearchQueryModelPurpose.getSlug();
        }
        if ((dirtyFlags & 0x800L) != 0) {
            String toRentSlug = PurposeEnum.to_rent.getSlug();
            // A null slug leaves purposeIsToRent false instead of calling equals on null.
            if (purposeSlug != null) {
                purposeIsToRent = purposeSlug.equals(toRentSlug);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Reached only on the non-null branch (0x80), so the name here is never null. A name
            // equal to the STR_COUNTRY string counts as no specific location.
            locationNameIsNotCountry = !locationName.equals(mboundView1.getResources().getString(com.talrinia.locations.R.string.STR_COUNTRY));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            String forSaleSlug = PurposeEnum.for_sale.getSlug();
            if (purposeSlug != null) {
                purposeIsForSale = purposeSlug.equals(forSaleSlug);
            }
        }
        // When neither the model nor a model field changed, both flags fall to false. The checked
        // state is written only under this same 0xd mask, so the buttons are not touched in that
        // case.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!purposeNotNull) {
                purposeIsForSale = false;
                purposeIsToRent = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (purposeIsForSale) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (purposeIsToRent) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            purposeIsForSale = false;
            purposeIsToRent = false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (!locationNameNotNull) {
                locationNameIsNotCountry = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (locationNameIsNotCountry) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            locationNameIsNotCountry = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Example: the name "Downtown", which differs from STR_COUNTRY, sets 0x2000 and
            // formats lbl_popular_in with "Downtown". A null name, or one equal to STR_COUNTRY,
            // sets 0x1000 and uses country_name instead.
            popularInText = (mboundView1.getResources()).getString(R.string.lbl_popular_in, locationName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (!locationNameIsNotCountry) {
                // without a specific location the heading falls back to the country name
                popularInText = (mboundView1.getResources()).getString(R.string.lbl_popular_in, (mboundView1.getResources()).getString(R.string.country_name));
            }
        }
        else {
            // This null is never shown, because the heading write below needs the same 0xa mask.
            popularInText = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popularInText);
        }
        // The tab backgrounds depend on no input, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbForSale, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbForSale.getContext(), com.talrinia.locations.R.drawable.custom_tab_btn_bg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbToRent, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rbToRent.getContext(), com.talrinia.locations.R.drawable.custom_tab_btn_bg));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a purpose slug equal to PurposeEnum.for_sale's slug checks rbForSale and
            // unchecks rbToRent. A slug matching neither, or no purpose at all, unchecks both.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbForSale, purposeIsForSale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbToRent, purposeIsToRent);
        }
    }
}
