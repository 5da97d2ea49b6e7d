/*
 * Maps fragment_my_subscription_webview into the superclass. mapBindings fills a 6-slot array from
 * five view ids, and the private constructor passes the back icon, progress bar, title and web
 * view into the superclass's eight view arguments, with null for the rest. No expression is bound,
 * so executeBindings only resets mDirtyFlags under the lock.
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
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.tuyenmonkey.mkloader.MKLoader;
import im.delight.android.webview.AdvancedWebView;

/**
 * The binding that the mapper makes for fragment_my_subscription_webview.xml: it finds the layout's views by their ids and
 * hands them to FragmentMySubscriptionWebviewBinding.
 */
public class WebViewScreenBinding3 extends FragmentMySubscriptionWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices that the private constructor reads from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tbTitle, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }

    private long mDirtyFlags = -1;

    public WebViewScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one above the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebViewScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the eight view arguments, the first, second, fourth and seventh are null. Code
        // reading the matching superclass fields through this binding cannot assume they are set.
        super(bindingComponent, root, 0
            , null
            , null
            , (ImageView) bindings[1]
            , null
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[4]
            , null
            , (AdvancedWebView) bindings[5]);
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
