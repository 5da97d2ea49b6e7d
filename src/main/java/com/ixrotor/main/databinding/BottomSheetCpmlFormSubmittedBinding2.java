/*
 * Binds bottom_sheet_cpml_form_submitted.xml as a BottomSheetCpmlFormSubmittedBinding. Eight view
 * ids map to slots 1 to 8, and mapBindings fills a nine-slot array from the root. The constructor
 * casts each slot, including four guidelines, and passes them to the superclass. A dirty-flag long
 * records whether a rebind is pending: invalidateAll sets it and requests one, and executeBindings
 * clears it, because the layout declares no variables or expressions.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for bottom_sheet_cpml_form_submitted.xml: it finds the layout's views by their ids and
 * hands them to BottomSheetCpmlFormSubmittedBinding.
 */
public class BottomSheetCpmlFormSubmittedBinding2 extends BottomSheetCpmlFormSubmittedBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four Guideline ids take slots 2 to 5 and are passed on as Guideline objects. For example,
     * R.id.guide_line_top lands in bindings[5], and R.id.btn_explore takes slot 1 as a TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_explore, 1);
        sViewsWithIds.put(R.id.guide_line_bottom, 2);
        sViewsWithIds.put(R.id.guide_line_end, 3);
        sViewsWithIds.put(R.id.guide_line_start, 4);
        sViewsWithIds.put(R.id.guide_line_top, 5);
        sViewsWithIds.put(R.id.iv_tick, 6);
        sViewsWithIds.put(R.id.tv_thanku_content, 7);
        sViewsWithIds.put(R.id.tv_thankyou, 8);
    }

    /**
     * Nonzero while a pass is pending. The constructor's invalidateAll sets it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public BottomSheetCpmlFormSubmittedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BottomSheetCpmlFormSubmittedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has a different type throws ClassCastException at its cast. A slot
        // left null by mapBindings is passed as null.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        // Tags the root so DataBindingUtil can return this binding for the view.
        setRootTag(root);
        // Runs last, once the superclass holds every view, and leaves hasPendingBindings true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id, since the layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No local observables are registered, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags under the lock and binds nothing else.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
