/*
 * Exposes the views of the layout_error_favourite_saved_searches layout as public final fields:
 * the constructor asks mapBindings for a seven-slot array, casts slots 1 to 6 to a
 * ConstraintLayout, a Guideline, a Button, two TextViews and an ImageView, and stores them. The
 * static inflate and bind methods obtain instances through DataBindingUtil. No values are bound to
 * the views; the one dirty bit only tracks whether a rebind was requested since the last
 * executeBindings.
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
 * Binding for layout_error_favourite_saved_searches.xml, made by the mapper: it finds the layout's views by their ids and exposes
 * them as fields.
 */
public class SearchResultErrorBinding2 extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_error, 1);
        sViewsWithIds.put(R.id.guideline13, 2);
        sViewsWithIds.put(R.id.search_again_btn, 3);
        sViewsWithIds.put(R.id.search_result_error_detail, 4);
        sViewsWithIds.put(R.id.search_result_error_detail_2, 5);
        sViewsWithIds.put(R.id.search_result_error_iv, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout constraintError;

    public final androidx.constraintlayout.widget.Guideline guideline13;

    public final android.widget.Button searchAgainBtn;

    public final android.widget.TextView searchResultErrorDetail;

    public final android.widget.TextView searchResultErrorDetail2;

    public final android.widget.ImageView searchResultErrorIv;

    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which leaves only bit
     * 0x1 set until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SearchResultErrorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on sViewsWithIds putting that id in that slot; if the two disagree, or the
     * layout uses a different view class, the cast throws ClassCastException.
     */
    private SearchResultErrorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.constraintError = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.guideline13 = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.searchAgainBtn = (android.widget.Button) bindings[3];
        this.searchResultErrorDetail = (android.widget.TextView) bindings[4];
        this.searchResultErrorDetail2 = (android.widget.TextView) bindings[5];
        this.searchResultErrorIv = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public static SearchResultErrorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method's signature, so the call succeeds only when
        // data binding creates this class for the layout; otherwise the return fails with
        // ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_error_favourite_saved_searches, root, attachToRoot);
    }

    public static SearchResultErrorBinding2 bind(@NonNull View view) {
        // DataBindingUtil.bind returns the binding already attached to the view or creates one for
        // the view's layout.
        return androidx.databinding.DataBindingUtil.bind(view);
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
