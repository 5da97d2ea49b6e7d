package com.ixrotor.main.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.utils.PropertyTypeNameProvider;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.lamudi.gamoraid.R;

/**
 * Binds one recent-search row: location, purpose, filter summary and applied-filter count all come
 * from the helper and the query model. Dirty bits are 0x1 model, 0x2 language, 0x4 helper, 0x8
 * area utilities, 0x10 context and 0x20 full refresh.
 */
public class RecentSearchesBinding extends RowRecentSearchesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x20, so the binding
     * reports pending work from the start.
     */
    private long mDirtyFlags = -1;
    private final TextView mboundView4;
    public RecentSearchesBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, indices 0 to 4, which match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecentSearchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the query model, which updateRegistration observes in slot 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        // mapBindings has already found these views, so their tags are cleared once the fields
        // hold them.
        this.lytRootRecentSearches.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFilters.setTag(null);
        this.tvLocation.setTag(null);
        this.tvPurpose.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings share the flags, so every read and write goes through this
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (129 == variableId) {
            setLanguageEnum((com.talrinia.common.enums.LanguageEnum) variable);
        }
        else if (223 == variableId) {
            setRecentSearchesHelper((com.ixrotor.main.utils.PropertyTypeNameProvider) variable);
        }
        else if (22 == variableId) {
            setAreaUtils((com.talrinia.common.repositories.AreaRepository) variable);
        }
        else if (205 == variableId) {
            setPropertySearchQueryModel((com.talrinia.common.model.PropertySearchQueryModel) variable);
        }
        else if (41 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageEnum(LanguageEnum LanguageEnum) {
        this.mLanguageEnum = LanguageEnum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setRecentSearchesHelper(PropertyTypeNameProvider RecentSearchesHelper) {
        this.mRecentSearchesHelper = RecentSearchesHelper;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setAreaUtils(AreaRepository AreaUtils) {
        this.mAreaUtils = AreaUtils;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPropertySearchQueryModel(@Nullable PropertySearchQueryModel PropertySearchQueryModel) {
        // Observes the model in slot 0 so that whole-model change notifications reach
        // onFieldChange.
        updateRegistration(0, PropertySearchQueryModel);
        this.mPropertySearchQueryModel = PropertySearchQueryModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }
    @Override
    public void setContext(Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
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
    /**
     * Any other field id returns false and schedules no rebind.
     */
    private boolean onChangePropertySearchQueryModel(PropertySearchQueryModel PropertySearchQueryModel, int fieldId) {
        // field id 0 stands for a change of the whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appliedFilterCountVisibility = 0;
        boolean appliedFilterCountEmpty = false;
        com.talrinia.common.enums.LanguageEnum languageEnum = mLanguageEnum;
        com.ixrotor.main.utils.PropertyDisplayHelper recentSearchesHelper = mRecentSearchesHelper;
        com.talrinia.common.repositories.AreaRepository areaUtils = mAreaUtils;
        com.talrinia.common.model.PropertySearchQueryModel propertySearchQueryModel = mPropertySearchQueryModel;
        android.content.Context context = mContext;
        java.lang.String recentSearchesHelperGetLocationsStr = null;
        java.lang.String recentSearchesHelperGetPropertyTypeAndPurposeStr = null;
        java.lang.String recentSearchesHelperGetAppliedFilterCountPropertySearchQueryModelContextLanguageEnumAreaUtilsGetStratDefaultAreaUnit = null;
        java.lang.String recentSearchesHelperGetFiltersStrPropertySearchQueryModelAreaUtilsGetStratDefaultAreaUnitContextLanguageEnum = null;
        com.talrinia.common.model.api6.AreaUnitInfo areaUtilsGetStratDefaultAreaUnit = null;

        // Any dirty bit recomputes the count and the filters, because both read all five inputs.
        if ((dirtyFlags & 0x3fL) != 0) {

                    // Without area utilities the unit stays null, and the helper still receives
                    // it.
                    if (areaUtils != null) {
                        // read areaUtils.getStratDefaultAreaUnit()
                        areaUtilsGetStratDefaultAreaUnit = areaUtils.getStratDefaultAreaUnit();
                    }


                    // Without a helper every text stays null. isEmpty(null) is true, so the count
                    // view is hidden.
                    if (recentSearchesHelper != null) {
                        // read recentSearchesHelper.getAppliedFilterCount(propertySearchQueryModel, context, languageEnum, areaUtils.getStratDefaultAreaUnit())
                        recentSearchesHelperGetAppliedFilterCountPropertySearchQueryModelContextLanguageEnumAreaUtilsGetStratDefaultAreaUnit = recentSearchesHelper.getAppliedFilterCount(propertySearchQueryModel, context, languageEnum, areaUtilsGetStratDefaultAreaUnit);
                        // read recentSearchesHelper.getFiltersStr(propertySearchQueryModel, areaUtils.getStratDefaultAreaUnit(), context, languageEnum)
                        recentSearchesHelperGetFiltersStrPropertySearchQueryModelAreaUtilsGetStratDefaultAreaUnitContextLanguageEnum = recentSearchesHelper.getFiltersStr(propertySearchQueryModel, areaUtilsGetStratDefaultAreaUnit, context, languageEnum);
                    }

                        // read TextUtils.isEmpty(recentSearchesHelper.getAppliedFilterCount(propertySearchQueryModel, context, languageEnum, areaUtils.getStratDefaultAreaUnit()))
                        appliedFilterCountEmpty = android.text.TextUtils.isEmpty(recentSearchesHelperGetAppliedFilterCountPropertySearchQueryModelContextLanguageEnumAreaUtilsGetStratDefaultAreaUnit);
                    if((dirtyFlags & 0x3fL) != 0) {
                        if(appliedFilterCountEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read TextUtils.isEmpty(recentSearchesHelper.getAppliedFilterCount(propertySearchQueryModel, context, languageEnum, areaUtils.getStratDefaultAreaUnit())) ? View.GONE : View.VISIBLE
                        appliedFilterCountVisibility = ((appliedFilterCountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // 0x37 leaves out 0x8 because location and purpose do not use the area utilities, so
            // changing only those skips these calls.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (recentSearchesHelper != null) {
                        // read recentSearchesHelper.getPropertyTypeAndPurposeStr(propertySearchQueryModel, context, languageEnum)
                        recentSearchesHelperGetPropertyTypeAndPurposeStr = recentSearchesHelper.getPropertyTypeAndPurposeStr(propertySearchQueryModel, context, languageEnum);
                        // read recentSearchesHelper.getLocationsStr(propertySearchQueryModel, context, languageEnum)
                        recentSearchesHelperGetLocationsStr = recentSearchesHelper.getLocationsStr(propertySearchQueryModel, context, languageEnum);
                    }
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The count view is GONE whenever the count string is null or empty: "" hides it, "2"
            // shows it.
            this.mboundView4.setVisibility(appliedFilterCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.mboundView4, recentSearchesHelperGetAppliedFilterCountPropertySearchQueryModelContextLanguageEnumAreaUtilsGetStratDefaultAreaUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvFilters, recentSearchesHelperGetFiltersStrPropertySearchQueryModelAreaUtilsGetStratDefaultAreaUnitContextLanguageEnum);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvLocation, recentSearchesHelperGetLocationsStr);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvPurpose, recentSearchesHelperGetPropertyTypeAndPurposeStr);
        }
        // Runs only on a full refresh, so the drawable is set after construction or invalidateAll
        // and not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.f(this.tvPurpose, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvPurpose.getContext(), R.drawable.ic_recent_searches_search));
        }
    }
}
