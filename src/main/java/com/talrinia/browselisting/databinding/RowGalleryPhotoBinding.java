/*
 * Wraps one row_gallery_photo view tree and exposes its six views as fields found by id in the
 * constructor. New cells come from inflate, which may attach them to a parent, and existing views
 * come from bind; both end in the constructor. No variables are bound and invalidateAll schedules
 * nothing, so every change to the cell is made on the views directly.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * The binding of row_gallery_photo.xml (a gallery photo or video cell): finds its views by id.
 */
public class RowGalleryPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlaceholder;
    @NonNull
    public final LinearLayout llWebView;
    @NonNull
    public final View overlay;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtErrorMessage;

    public RowGalleryPhotoBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // No setRootTag call follows, so the root view carries no reference to this binding.
        super(bindingComponent, root, 0);
        this.ivPlaceholder = root.findViewById(R.id.iv_placeholder);
        this.llWebView = root.findViewById(R.id.ll_web_view);
        this.overlay = root.findViewById(R.id.overlay);
        this.playIcon = root.findViewById(R.id.play_icon);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.txtErrorMessage = root.findViewById(R.id.txt_error_message);
    }

    @NonNull
    public static RowGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent's layout parameters are applied even when the cell is not attached to it.
        View view = inflater.inflate(R.layout.row_gallery_photo, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RowGalleryPhotoBinding(null, view);
    }

    @NonNull
    public static RowGalleryPhotoBinding bind(@NonNull View view) {
        return new RowGalleryPhotoBinding(null, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so no rebind is scheduled, unlike the requestRebind path. Since executeBindings is
     * empty as well, no pass would have work to do.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
