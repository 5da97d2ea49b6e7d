/*
 * Binds the gallery screen: a toolbar, the image RecyclerView and the row of lead buttons, each
 * looked up by id once in the constructor. Every factory ends in that constructor with a null
 * binding component. The screen declares no variables, so setVariable returns false for each id,
 * field changes are ignored and executeBindings has nothing to do.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of activity_gallery_images.xml: finds the layout's views by their ids.
 */
public class ActivityGalleryImagesBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout llLeadButtons;

    public ActivityGalleryImagesBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // setRootTag tags the root view with this binding, so DataBindingUtil.getBinding can find
        // the binding from the root later.
        setRootTag(root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.llLeadButtons = root.findViewById(R.id.ll_lead_buttons);
    }

    @NonNull
    public static ActivityGalleryImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives only the layout params here. The view is attached afterwards, and only
        // when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.activity_gallery_images, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ActivityGalleryImagesBinding(null, view);
    }

    @NonNull
    public static ActivityGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryImagesBinding bind(@NonNull View view) {
        // bind does not check which layout the view came from, so fields are null if the view
        // lacks these ids.
        return new ActivityGalleryImagesBinding(null, view);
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
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
