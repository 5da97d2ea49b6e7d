/*
 * Passes the news section's views to RowNewsSectionBinding: a rounded main image in a card
 * container, a latest-news recycler, headline and date texts, a latest-news heading, a view-all
 * text and a shimmer stub. Construction maps the view tree once, wraps the stub in ViewStubProxy
 * and links it back to this binding. It then tags the root and schedules a rebind, which only
 * clears mDirtyFlags.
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
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * The binding that the mapper makes for row_news_section.xml: it finds the layout's views by their ids and
 * hands them to RowNewsSectionBinding.
 */
public class RowNewsSectionBinding2 extends RowNewsSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8, so mapBindings is given an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivJournalMain, 1);
        sViewsWithIds.put(R.id.main_image_container, 2);
        sViewsWithIds.put(R.id.recycler_latest_news, 3);
        sViewsWithIds.put(R.id.tvJournalMain, 4);
        sViewsWithIds.put(R.id.tvJournalMainDate, 5);
        sViewsWithIds.put(R.id.tv_latest_news, 6);
        sViewsWithIds.put(R.id.tv_view_all_news, 7);
        sViewsWithIds.put(R.id.viewStubShimmer, 8);
    }

    private long mDirtyFlags = -1;

    public RowNewsSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowNewsSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to AppCompatTextView while slots 4, 5 and 7 are plain TextView; the view
        // with the id at slot 6 must be that subclass in the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (CardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8]));
        // Runs after super has stored the proxy; the shimmer layout's binding is then made with
        // this binding's component.
        this.viewStubShimmer.setContainingBinding(this);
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
        // Clearing under the lock makes hasPendingBindings report false until invalidateAll sets
        // 0x1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: its views are only exposed as fields.
    }
}
