/*
 * Wraps one row_listing_remarketing view tree and exposes the card's five views as fields found by
 * id in the constructor. inflate creates a new card and attaches it to a parent only on request,
 * the one-argument form inflates with no parent, and bind wraps an existing view; all three end in
 * the constructor. Nothing is bound, so every value on the card is written to these fields
 * directly.
 */
package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talrinia.browselisting.R;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The binding of row_listing_remarketing.xml: the campaign listing's photo, price, type, address and WhatsApp button; ItemListingRemarketingViewHolder fills them.
 */
public class RowListingRemarketingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbIv;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView typeTv;
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ImageView whatsappIv;

    public RowListingRemarketingBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The zero is the count of observed fields, so onFieldChange is never given anything to
        // track.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.thumbIv = root.findViewById(R.id.thumb_iv);
        this.priceTv = root.findViewById(R.id.price_tv);
        this.typeTv = root.findViewById(R.id.type_tv);
        this.addressTv = root.findViewById(R.id.address_tv);
        this.whatsappIv = root.findViewById(R.id.whatsapp_iv);
    }

    @NonNull
    public static RowListingRemarketingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with root but without attaching gives the card root's layout parameters; the
        // add below puts it last among root's children.
        View view = inflater.inflate(R.layout.row_listing_remarketing, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RowListingRemarketingBinding(null, view);
    }

    @NonNull
    public static RowListingRemarketingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowListingRemarketingBinding bind(@NonNull View view) {
        return new RowListingRemarketingBinding(null, view);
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
        // Returning false lets the base class skip executeBindings, which has nothing to write.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
