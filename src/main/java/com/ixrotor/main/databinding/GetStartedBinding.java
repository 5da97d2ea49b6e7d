/*
 * Holds references to a pager, a dots indicator and a button inside a FrameLayout root, with no
 * variables and no view expressions. The constructor maps four slots through the id table, hands
 * three of them to the base class and keeps the root itself. It then schedules one binding pass,
 * and executeBindings only clears the flags.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.lamudi.gamoraid.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class GetStartedBinding extends GetStartedBindingBase   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sends the three view ids to slots 1 to 3 of the bindings array; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpGetStarted, 1);
        sViewsWithIds.put(R.id.worm_dots_indicator, 2);
        sViewsWithIds.put(R.id.btn_get_started, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public GetStartedBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GetStartedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order is button, pager, indicator, so slots 3, 1 and 2 are passed in that
        // order.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (AutoScrollViewPager) bindings[1]
                , (WormDotsIndicator) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that was used to find the root while mapping.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so that later lookups on the same view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit stands for a full rebind; with no expressions, it only keeps
            // hasPendingBindings true until the first pass.
            mDirtyFlags = 0x1L;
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
            // Accepts every id without storing it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no view updates to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
