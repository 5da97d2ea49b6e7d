/*
 * Maps the six views of fragment_youtube_webview onto the abstract binding. The static table pairs
 * each id with a slot, mapBindings fills a 7-slot array, and the private constructor casts slots 1
 * to 6 in the superclass's argument order. inflate and bind obtain instances through
 * DataBindingUtil. No expression is bound, so executeBindings only clears the flags.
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
 * Binding for fragment_youtube_webview.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class WebViewActivityBindingImpl2 extends WebViewActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.tbTitle, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }


    /**
     * Nonzero means executeBindings has still to run: -1 right after construction, 0x1 after
     * invalidateAll, and 0 once a pass has finished.
     */
    private long mDirtyFlags = -1;

    public WebViewActivityBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebViewActivityBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (im.delight.android.webview.AdvancedWebView) bindings[6]);
        setRootTag(root);
        invalidateAll();
    }

    public static WebViewActivityBindingImpl2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate infers the target type from this method's return type. The cast
        // therefore happens here and succeeds only when the mapper returns this class for
        // fragment_youtube_webview.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_webview, root, attachToRoot);
    }

    public static WebViewActivityBindingImpl2 bind(@NonNull View view) {
        // If setRootTag already stored a binding on the view, that binding is returned rather than
        // a new one being made.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    @Override
    public void setToShowHamburgerMenu(@Nullable androidx.databinding.ObservableBoolean toShowHamburgerMenu) {
        // Only stores the flag, which getToShowHamburgerMenu then returns. No dirty bit is set and
        // no rebind is requested, since executeBindings does not read it.
        this.mToShowHamburgerMenu = toShowHamburgerMenu;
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
