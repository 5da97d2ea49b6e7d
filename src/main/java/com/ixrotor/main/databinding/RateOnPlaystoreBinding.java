/*
 * Wraps the inflated play-store feedback bottom sheet. The constructor has the data binding
 * library collect five tagged views into a six-slot array: the rate button, the close and
 * illustration images, and two text views. It passes them to the parent class as typed fields. The
 * layout declares no variables and no expressions, and invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag without writing any view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for bottomsheet_feedback_playstore.xml: it finds the layout's views by their ids and
 * hands them to BottomsheetFeedbackPlaystoreBinding.
 */
public class RateOnPlaystoreBinding extends BottomsheetFeedbackPlaystoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the constructor's argument order. A new view needs a slot here, a
        // larger count and an argument in the same place.
        sViewsWithIds.put(R.id.btn_rate_on_playstore, 1);
        sViewsWithIds.put(R.id.iv_feedback_playstore_close, 2);
        sViewsWithIds.put(R.id.iv_playstore_illustration, 3);
        sViewsWithIds.put(R.id.tv_opinion, 4);
        sViewsWithIds.put(R.id.tv_rate_playstore, 5);
    }

    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public RateOnPlaystoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RateOnPlaystoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A widget of another class in any slot throws ClassCastException while the binding is
        // built.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        setRootTag(root);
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
     * Returns false for every id, since the layout has no variables.
     */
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
            // Clearing makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
