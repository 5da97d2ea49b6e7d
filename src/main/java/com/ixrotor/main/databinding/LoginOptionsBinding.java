/*
 * Binds the social login screen, which holds one included toolbar binding and one text view whose
 * start drawable is set in code. There are no variables or observed fields, so the only work
 * happens on a full rebind: the email icon is loaded once, then the toolbar binding runs.
 */
package com.ixrotor.main.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lamudi.gamoraid.R;

import app.databinding.ToolbarBinding;

public class LoginOptionsBinding extends SocialLoginBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the toolbar layout included under slot 0, the root layout, gets its binding
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_back__rev_1"},
            new int[] {2},
            new int[] {R.layout.toolbar_with_back__rev_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_welcome, 5);
        sViewsWithIds.put(R.id.signupWithEmail, 6);
        sViewsWithIds.put(R.id.fb_login_btn, 7);
        sViewsWithIds.put(R.id.gm_login_btn, 8);
        sViewsWithIds.put(R.id.lytLogin, 9);
    }
    // views
    private final ToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;

    public LoginOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The included toolbar is kept in a private field rather than passed to the superclass, so
        // the overrides below forward invalidation, the lifecycle owner and pending checks to it.
        this.mboundView0 = (ToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, and invalidateAll sets it; the initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending toolbar binding also counts, so callers waiting for a settled view do not
            // stop early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the email icon is resolved through
        // AppCompatResources and applied once per full rebind rather than on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
                    android.graphics.drawable.Drawable gbMboundView1AndroidDrawableIcEmailSquareMboundView1 = null;
                    gbMboundView1AndroidDrawableIcEmailSquareMboundView1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_email_square);

                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView1, gbMboundView1AndroidDrawableIcEmailSquareMboundView1);
        }
        // The toolbar runs after the local view, so both are current when this pass ends.
        executeBindingsOn(mboundView0);
    }
}
