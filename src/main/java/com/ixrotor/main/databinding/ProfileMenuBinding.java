/*
 * Wraps the inflated more-screen layout. The constructor has the data binding library collect the
 * twelve views tagged in sViewsWithIds into a thirteen-slot array. It passes them, cast to their
 * widget types, to the parent class as fields. The layout has no variables and binds no
 * expressions, so the only state is the dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings just clears it.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import com.talrinia.common.ui.NonScrollableExpandableListView;

/**
 * The binding that the mapper makes for fragment_more.xml: it finds the layout's views by their ids and
 * hands them to FragmentMoreBinding.
 */
public class ProfileMenuBinding extends FragmentMoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 12 in the order of the constructor's casts. Adding a view means a
        // new slot here, a larger count in mapBindings and a new argument in the same position.
        sViewsWithIds.put(R.id.btn_edit_profile, 1);
        sViewsWithIds.put(R.id.frame_layout2, 2);
        sViewsWithIds.put(R.id.headerImage, 3);
        sViewsWithIds.put(R.id.linear_layout2, 4);
        sViewsWithIds.put(R.id.logged_in_user_container, 5);
        sViewsWithIds.put(R.id.logged_in_user_greeting, 6);
        sViewsWithIds.put(R.id.logged_out_user_container, 7);
        sViewsWithIds.put(R.id.more_items_list, 8);
        sViewsWithIds.put(R.id.more_user_btn, 9);
        sViewsWithIds.put(R.id.more_user_btn_text, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.tv_more_on_bayut, 12);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then sets the flag to 1, still
     * nonzero, so a first pass is pending.
     */
    private long mDirtyFlags = -1;

    public ProfileMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest index in sViewsWithIds being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class in the layout, or a ClassCastException is thrown
        // while the binding is built. An absent id leaves a null field.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (NonScrollableExpandableListView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[10]
            , (Space) bindings[11]
            , (AppCompatTextView) bindings[12]);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind after setting the flag to 1.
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
     * Returns false for every id, so any variable set through the generic path is reported as not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the zero passed to the parent as the local field count means no
        // field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Done under the lock so that hasPendingBindings sees either the old value or the
            // cleared one.
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
