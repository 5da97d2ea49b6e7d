package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrinia.networking.models.api6.SavedSearchInfo;
import com.lamudi.gamoraid.R;

/**
 * Binds a SavedSearchInfo to the saved-search row: its name goes to tvSavedSearchTitle and its
 * location title to mboundView2, and edits in mboundView2 are written back to the model.
 */
public class SavedSearchItemBindingImpl extends RowHomescreenSaveSearchBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's slot in the bindings array. Slots 3 to 5 must stay below the 6
        // passed to mapBindings. Slot 0 is the root, and slots 1 and 2 are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_saved_search, 3);
        sViewsWithIds.put(R.id.iv_property_type, 4);
        sViewsWithIds.put(R.id.tv_location_and_property_type, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    // writes text edits of mboundView2 back into the saved search's location title
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read when the edit happens, not when the listener was made, so text
            // typed while no model is set is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.a(mboundView2);
            SavedSearchInfo saveSearchInfo = mSaveSearchInfo;
            boolean saveSearchInfoJavaLangObjectNull = false;

            saveSearchInfoJavaLangObjectNull = (saveSearchInfo) != (null);
            if (saveSearchInfoJavaLangObjectNull) {
                saveSearchInfo.setLocationTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public SavedSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SavedSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // slot 1 (the title view) comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSavedSearchTitle.setTag(null);
        setRootTag(root);
        // Forces the first full bind, which also attaches the text-change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false, so the caller can tell the
        // variable was not applied.
        if (231 == variableId) {
            setSaveSearchInfo((com.talrinia.networking.models.api6.SavedSearchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveSearchInfo(@Nullable com.talrinia.networking.models.api6.SavedSearchInfo SaveSearchInfo) {
        this.mSaveSearchInfo = SaveSearchInfo;
        synchronized(this) {
            // Bit 0x1 marks a new model. For example, right after invalidateAll the flags go from
            // 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change made during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String saveSearchInfoName = null;
        com.talrinia.networking.models.api6.SavedSearchInfo saveSearchInfo = mSaveSearchInfo;
        java.lang.String saveSearchInfoLocationTitle = null;

        // Mask 0x3 covers both a new model and a full rebind. With a null model, both texts are
        // set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (saveSearchInfo != null) {
                    // read saveSearchInfo.name
                    saveSearchInfoName = saveSearchInfo.getName();
                    // read saveSearchInfo.locationTitle
                    saveSearchInfoLocationTitle = saveSearchInfo.getLocationTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.mboundView2, saveSearchInfoLocationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.h(this.tvSavedSearchTitle, saveSearchInfoName);
        }
        // The listener is attached only on a full rebind (0x2), not each time the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.j(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
