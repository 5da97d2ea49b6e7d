/*
 * Exposes the close button, the verified and video-only filter views and the confirm label of the
 * more-filters bottom sheet. No data variables exist, so the binding only finds the views. State
 * and listeners for the two ClassificationFilterView instances are set up by the holder of this
 * binding.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.widget.ImageButton;
import android.widget.TextView;
import com.talrinia.browselisting.ui.ClassificationFilterView;

/**
 * The binding of bottom_sheet_more_filter_layout.xml: the verified and video-only switches with close and confirm.
 */
public class BottomSheetMoreFilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeIb;
    /**
     * Looked up by id like a standard view. findViewById casts to the declared field type.
     */
    @NonNull
    public final ClassificationFilterView verifiedFilterView;
    @NonNull
    public final ClassificationFilterView videoFilterView;
    @NonNull
    public final TextView confirmTv;

    public BottomSheetMoreFilterLayoutBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The count of observable fields is 0, so nothing is watched for changes.
        super(bindingComponent, root, 0);
        // Tagging the root lets the binding be recovered from the inflated view.
        setRootTag(root);
        this.closeIb = root.findViewById(R.id.close_ib);
        this.verifiedFilterView = root.findViewById(R.id.verified_filter_view);
        this.videoFilterView = root.findViewById(R.id.video_filter_view);
        this.confirmTv = root.findViewById(R.id.confirm_tv);
    }

    @NonNull
    public static BottomSheetMoreFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the return value is the sheet's root, not the parent passed in.
        View view = inflater.inflate(R.layout.bottom_sheet_more_filter_layout, root, false);
        // The manual add only happens when the caller asked for it and gave a parent.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new BottomSheetMoreFilterLayoutBinding(null, view);
    }

    @NonNull
    public static BottomSheetMoreFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the view gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMoreFilterLayoutBinding bind(@NonNull View view) {
        return new BottomSheetMoreFilterLayoutBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to accept by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, matching the empty executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
