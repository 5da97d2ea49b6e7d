/*
 * Gives the bottomsheet_feedback layout's views typed fields in FeedbackBottomSheetBinding and
 * keeps the data-binding bookkeeping for a layout that has no binding expressions. Construction
 * starts at the public constructor, goes through mapBindings with the id table, and ends in the
 * private constructor, which casts each array slot to its view type. The only mutable state is the
 * dirty-flag word: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the binding's own lock.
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

/**
 * Binding for bottomsheet_feedback.xml, made by the mapper: it finds the layout's views by their ids and hands
 * them to FeedbackBottomSheetBinding, the binding the feedback sheet casts.
 */
public class BottomsheetFeedbackBinding extends FeedbackBottomSheetBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. The private
        // constructor reads the slots by the same numbers, so an entry here and its cast there
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send_feedback, 1);
        sViewsWithIds.put(R.id.et_feedback_input, 2);
        sViewsWithIds.put(R.id.feedback_container, 3);
        sViewsWithIds.put(R.id.feedback_input_layout, 4);
        sViewsWithIds.put(R.id.ib_good, 5);
        sViewsWithIds.put(R.id.ib_not_satisfied, 6);
        sViewsWithIds.put(R.id.ib_okay, 7);
        sViewsWithIds.put(R.id.iv_feedback_illustration, 8);
        sViewsWithIds.put(R.id.ll_feedback_input, 9);
        sViewsWithIds.put(R.id.ll_good, 10);
        sViewsWithIds.put(R.id.ll_not_satisfied, 11);
        sViewsWithIds.put(R.id.ll_okay, 12);
        sViewsWithIds.put(R.id.tv_experience, 13);
        sViewsWithIds.put(R.id.tv_good, 14);
        sViewsWithIds.put(R.id.tv_not_satisfied, 15);
        sViewsWithIds.put(R.id.tv_okay, 16);
        sViewsWithIds.put(R.id.tv_rate_title, 17);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, which stays
     * until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public BottomsheetFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one more than the highest slot in sViewsWithIds (17), so every
        // slot from 1 to 17 exists. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private BottomsheetFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The layout observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (android.widget.ImageButton) bindings[5],
                (android.widget.ImageButton) bindings[6],
                (android.widget.ImageButton) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17]);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    public static BottomsheetFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds the binding for this layout id, and the generic return types it
        // as this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.bottomsheet_feedback, root, attachToRoot);
    }

    public static BottomsheetFeedbackBinding bind(@NonNull View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit exists in this binding. requestRebind then schedules
            // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
