/*
 * Binds one row of a trend list. The row has three bound views: a colored index image picked by
 * position from a TypedArray, an index label, and the trend's title in the selected language. Five
 * variables arrive through setters or setVariable, and each one sets its own dirty bit. The
 * selection wrapper is observed as local field 0 and the Trend it wraps as local field 1, so a
 * change on either one marks the title dirty without a setter call. executeBindings takes and
 * clears the flags, recomputes only the values whose inputs changed, and writes the image, the
 * label and the title.
 */
package com.ixrotor.main.databinding;

import android.content.res.TypedArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talrinia.common.enums.LanguageEnum;

public class TrendItemBinding extends TrendRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 and 5 hold the index frame and the arrow, found by id. Slots 0 to 3 are tagged
     * views, and two of them are kept only in this class, as mboundView1 and mboundView2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.fl_trend_index, 4);
        sViewsWithIds.put(com.lamudi.gamoraid.R.id.tv_trend_one_right_arrow, 5);
    }
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 trend wrapper, 0x2 wrapped Trend, 0x4 index colors, 0x8 color position, 0x10
     * language, 0x20 item index, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;
    public TrendItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.trendRoot.setTag(null);
        this.tvTrendOneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Ids map to indexColors (96), trend (268), indexCircleColorPosition (95),
        // selectedLanguage (237) and itemIndex (123). Any other id returns false.
        if (96 == variableId) {
            setIndexColors((TypedArray) variable);
        }
        else if (268 == variableId) {
            setTrend((com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel<com.talrinia.common.model.api7.Trend>) variable);
        }
        else if (95 == variableId) {
            setIndexCircleColorPosition((java.lang.Integer) variable);
        }
        else if (237 == variableId) {
            setSelectedLanguage((LanguageEnum) variable);
        }
        else if (123 == variableId) {
            setItemIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndexColors(TypedArray IndexColors) {
        this.mIndexColors = IndexColors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setTrend(com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel<com.talrinia.common.model.api7.Trend> Trend) {
        // Observing the wrapper in slot 0 lets onChangeTrend react when the wrapper reports a
        // change. The wrapped Trend is registered separately in executeBindings, because the model
        // it holds can change with each pass.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }
    @Override
    public void setIndexCircleColorPosition(java.lang.Integer IndexCircleColorPosition) {
        this.mIndexCircleColorPosition = IndexCircleColorPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setSelectedLanguage(LanguageEnum SelectedLanguage) {
        this.mSelectedLanguage = SelectedLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setItemIndex(java.lang.String ItemIndex) {
        this.mItemIndex = ItemIndex;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the wrapper and slot 1 is the wrapped Trend. Their bits, 0x1 and 0x2, both
        // belong to the title mask 0x53 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel<com.talrinia.common.model.api7.Trend>) object, fieldId);
            case 1 :
                return onChangeTrendModel((com.talrinia.common.model.api7.Trend) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel<com.talrinia.common.model.api7.Trend> Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrendModel(com.talrinia.common.model.api7.Trend TrendModel, int fieldId) {
        // As with the wrapper, only field id 0, a change to the whole Trend, marks the title
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        TypedArray indexColors = mIndexColors;
        com.talrinia.common.adapter.SelectionAdapter.ItemSelectionModel<com.talrinia.common.model.api7.Trend> trend = mTrend;
        java.lang.Integer indexCircleColorPosition = mIndexCircleColorPosition;
        LanguageEnum selectedLanguage = mSelectedLanguage;
        java.lang.String itemIndex = mItemIndex;


        int indexColorsResourceId = 0;
        java.lang.String trendModelGetTitleSelectedLanguage = null;
        int indexCircleColorPositionSafeUnbox = 0;
        com.talrinia.common.model.api7.Trend trendModel = null;

        // Mask 0x4c is colors, color position or full invalidation. For example, position 2 reads
        // the resource id at index 2. A null position unboxes to 0, and if that entry holds no
        // resource, the default 1 passed here is returned.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(indexCircleColorPosition)
                indexCircleColorPositionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(indexCircleColorPosition);
                if (indexColors != null) {
                    // read indexColors.getResourceId(indexCircleColorPositionSafeUnbox, 1)
                    indexColorsResourceId = indexColors.getResourceId(indexCircleColorPositionSafeUnbox, 1);
                }
        }
        // Mask 0x53 is wrapper, wrapped Trend, language or full invalidation, because the title
        // depends on all three.
        if ((dirtyFlags & 0x53L) != 0) {


                    if(trend != null) {
                        // read trend.getModel()
                        trendModel = trend.getModel();
                    }
                // Registering slot 1 again on each pass moves the listener to whatever Trend the
                // wrapper now holds. A null model unregisters it.
                updateRegistration(1, trendModel);


                    // With no model the title stays null and the text view is cleared.
                    if(trendModel != null) {
                        // read trend.getModel().getTitle(selectedLanguage)
                        trendModelGetTitleSelectedLanguage = trendModel.getTitle(selectedLanguage);
                    }
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // When the colors array is null, the id stays 0 and is passed to the adapter as it is.
            com.talrinia.common.util.bindingAdapters.DataBindingAdapters.setImageViewResource(this.mboundView1, indexColorsResourceId);
        }
        // Mask 0x60 is item index or full invalidation. The label is shown exactly as given,
        // including null.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemIndex);
        }
        // The title is written last, and only when the wrapper, the model, the language or a full
        // invalidation has changed.
        if ((dirtyFlags & 0x53L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrendOneText, trendModelGetTitleSelectedLanguage);
        }
    }
}
