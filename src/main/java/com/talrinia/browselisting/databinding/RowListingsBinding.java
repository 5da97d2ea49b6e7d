/*
 * Builds the listing row's binding by hand in the ViewDataBinding style: the constructor looks up
 * the favourite checkbox, frequency text, card and thumbnail once, and the static inflate and bind
 * factories create the binding around a view. The binding holds no variables, so setVariable
 * rejects every id, executeBindings does nothing and hasPendingBindings reports nothing pending.
 * Callers fill the row through the public view fields directly.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding of row_listings.xml: finds the layout's views by their ids.
 */
public class RowListingsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox favouriteCb;
    @NonNull
    public final TextView frequencyTv;
    @NonNull
    public final View itemCardListing;
    @NonNull
    public final ImageView thumbIv;

    public RowListingsBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable fields to track, which is
        // why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.favouriteCb = root.findViewById(R.id.favourite_cb);
        this.frequencyTv = root.findViewById(R.id.frequency_tv);
        this.itemCardListing = root.findViewById(R.id.item_card_listing);
        this.thumbIv = root.findViewById(R.id.thumb_iv);
    }

    @NonNull
    public static RowListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attach set to false lets the inflater build layout params from the
        // parent without adding the view. The view is then added only when attachToRoot is true
        // and root is non-null, so a null root with attachToRoot true returns a detached row.
        View view = inflater.inflate(R.layout.row_listings, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RowListingsBinding(null, view);
    }

    @NonNull
    public static RowListingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowListingsBinding bind(@NonNull View view) {
        return new RowListingsBinding(null, view);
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
