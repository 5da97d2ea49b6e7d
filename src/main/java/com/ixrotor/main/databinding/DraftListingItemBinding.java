/*
 * Finds the nineteen views of a draft listing row by id and passes them, in a fixed order, to
 * RowDraftsBinding's constructor, which keeps them as fields. The public constructor walks the
 * view tree once through mapBindings. The private constructor casts each slot to its widget type,
 * tags the root with this binding and marks it dirty. Because the layout binds no expressions, the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

/**
 * The binding that the mapper makes for row_drafts.xml: it finds the layout's views by their ids and
 * hands them to RowDraftsBinding.
 */
public class DraftListingItemBinding extends RowDraftsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot numbers must match
     * the indexes the private constructor reads: for example, R.id.uploadIb is slot 19, which
     * becomes the last ImageButton argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_tv, 1);
        sViewsWithIds.put(R.id.area_tv, 2);
        sViewsWithIds.put(R.id.bath_tv, 3);
        sViewsWithIds.put(R.id.bed_tv, 4);
        sViewsWithIds.put(R.id.deleteIb, 5);
        sViewsWithIds.put(R.id.editIb, 6);
        sViewsWithIds.put(R.id.editIv, 7);
        sViewsWithIds.put(R.id.failed_iv, 8);
        sViewsWithIds.put(R.id.frequency_tv, 9);
        sViewsWithIds.put(R.id.guideline_thumbnail, 10);
        sViewsWithIds.put(R.id.image_count_tv, 11);
        sViewsWithIds.put(R.id.item_card_listing, 12);
        sViewsWithIds.put(R.id.package_new, 13);
        sViewsWithIds.put(R.id.price_tv, 14);
        sViewsWithIds.put(R.id.progress_draft, 15);
        sViewsWithIds.put(R.id.thumb_iv, 16);
        sViewsWithIds.put(R.id.top_icons_layout, 17);
        sViewsWithIds.put(R.id.type_tv, 18);
        sViewsWithIds.put(R.id.uploadIb, 19);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public DraftListingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, one past the highest id slot (19), and slot 0 is never read
        // here. A view missing from the layout leaves its slot null, and the cast passes that null
        // through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DraftListingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[11]
            , (CardView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (ImageButton) bindings[19]);
        // Tags the root view with this binding so DataBindingUtil can return it again for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the binding's own lock, so a caller on one thread and the
            // pending rebind agree on the flags.
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The library skips executeBindings while this returns false.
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
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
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
