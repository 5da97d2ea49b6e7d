/*
 * Gives typed access to the views of row_drafts, one draft listing row, so a caller can fill its
 * text, images, buttons and progress bar without id lookups. Instances come from the inflate
 * overloads, which build the row from R.layout.row_drafts, or from bind on a row that was already
 * inflated. All paths use the default binding component unless one is given. The class exposes no
 * variables, so it has no setters, and the caller writes each view's state directly.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

/**
 * Holds references only; it keeps no listeners or data of its own, so a reused row must have every
 * view reset by the caller.
 */
public abstract class RowDraftsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView areaTv;

    @NonNull
    public final TextView bathTv;

    @NonNull
    public final TextView bedTv;

    /**
     * deleteIb, editIb and uploadIb are separate buttons, and no click handling is set here, so
     * each one needs its own listener from the caller.
     */
    @NonNull
    public final ImageButton deleteIb;

    @NonNull
    public final ImageButton editIb;

    @NonNull
    public final ImageView editIv;

    @NonNull
    public final ImageView failedIv;

    @NonNull
    public final TextView frequencyTv;

    /**
     * A ConstraintLayout guideline has no visible content; it can be moved in code through its
     * layout parameters.
     */
    @NonNull
    public final Guideline guidelineThumbnail;

    @NonNull
    public final TextView imageCountTv;

    @NonNull
    public final CardView itemCardListing;

    @NonNull
    public final TextView packageNew;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ProgressBar progressDraft;

    @NonNull
    public final ImageView thumbIv;

    @NonNull
    public final LinearLayout topIconsLayout;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final ImageButton uploadIb;

    /**
     * Parameters come in alphabetical field order, the same order as the fields. Several share the
     * types TextView or ImageButton, so a swapped argument would compile but point a field at the
     * wrong view.
     */
    protected RowDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressTv, TextView areaTv, TextView bathTv, TextView bedTv,
            ImageButton deleteIb, ImageButton editIb, ImageView editIv, ImageView failedIv,
            TextView frequencyTv, Guideline guidelineThumbnail, TextView imageCountTv,
            CardView itemCardListing, TextView packageNew, TextView priceTv,
            ProgressBar progressDraft, ImageView thumbIv, LinearLayout topIconsLayout,
            TextView typeTv, ImageButton uploadIb) {
        // _localFieldCount is passed through unchanged so the base class sizes its observer table
        // to match the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.areaTv = areaTv;
        this.bathTv = bathTv;
        this.bedTv = bedTv;
        this.deleteIb = deleteIb;
        this.editIb = editIb;
        this.editIv = editIv;
        this.failedIv = failedIv;
        this.frequencyTv = frequencyTv;
        this.guidelineThumbnail = guidelineThumbnail;
        this.imageCountTv = imageCountTv;
        this.itemCardListing = itemCardListing;
        this.packageNew = packageNew;
        this.priceTv = priceTv;
        this.progressDraft = progressDraft;
        this.thumbIv = thumbIv;
        this.topIconsLayout = topIconsLayout;
        this.typeTv = typeTv;
        this.uploadIb = uploadIb;
    }

    /**
     * For a list row, pass the parent ViewGroup with attachToRoot false: the row then gets correct
     * layout parameters while the list adds it itself.
     */
    @NonNull
    public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, any layout width and height given on the row root cannot be resolved, so
     * this form does not suit rows added to a list.
     */
    @NonNull
    public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDraftsBinding>inflateInternal(inflater, R.layout.row_drafts, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RowDraftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowDraftsBinding>inflateInternal(inflater, R.layout.row_drafts, null, false, component);
    }

    /**
     * Wraps a row view that was already inflated from row_drafts, for example one recovered from
     * its tag; a view from another layout is not accepted.
     */
    public static RowDraftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowDraftsBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDraftsBinding)bind(component, view, R.layout.row_drafts);
    }
}
