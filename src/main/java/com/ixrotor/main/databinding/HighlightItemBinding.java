/*
 * Maps seven views of the property icons layout and passes them to PropertyDetailsIconsBinding in
 * slot order: an image, a linear layout, a separator view and four text views. There are no
 * variables or expressions, so only the dirty flag changes, from all ones to 0x1 and then to 0.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for property_details_icons.xml: it finds the layout's views by their ids and
 * hands them to PropertyDetailsIconsBinding.
 */
public class HighlightItemBinding extends PropertyDetailsIconsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 must stay in the same order as the constructor arguments. For example,
        // status_tv goes to slot 4, so it arrives as the fourth view and is cast to
        // AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trucheck, 1);
        sViewsWithIds.put(R.id.layoutHighlighted, 2);
        sViewsWithIds.put(R.id.separatorHighlightExpiry, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.tv_image_count, 5);
        sViewsWithIds.put(R.id.tvRemainingHighlightDuration, 6);
        sViewsWithIds.put(R.id.tv_video_count, 7);
    }

    private long mDirtyFlags = -1;

    public HighlightItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven ids above plus the root at slot 0, which is not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HighlightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        setRootTag(root);
        // Starts dirty, so the first pending-binding check runs executeBindings once.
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
