/*
 * Data binding for one commute-place row. It holds the row's TextView and two variables, the place
 * and a click listener. Each setter stores its value and requests a rebind. executeBindings then
 * copies the place's name into the text and wires a tap on the whole row to the listener.
 * setVariable maps the generated BR ids onto those setters, which is how generic binding code sets
 * the variables.
 */
package com.talrinia.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrinia.common.model.CommuteLocationInfo;
import com.talrinia.locations.BR;
import com.talrinia.locations.R;
import com.talrinia.locations.ui.adapter.AddCommuteLocationAdapter;

/**
 * The binding of view_holder_add_commute_location.xml: a row showing a commute place's name that
 * reports a tap on the row to the click listener.
 */
public class ViewHolderAddCommuteLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCommuteLocationName;
    @Nullable
    private CommuteLocationInfo mCommuteLocationInfo;
    @Nullable
    private AddCommuteLocationAdapter.CommuteLocationClickListener mCommuteClickListener;

    public ViewHolderAddCommuteLocationBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        setRootTag(root);
        // The TextView is looked up once here and reused on every rebind.
        this.tvCommuteLocationName = root.findViewById(R.id.tv_commute_location_name);
    }

    @NonNull
    public static ViewHolderAddCommuteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching, then added by hand, so the binding's root is
        // always the row view and never the parent.
        View view = inflater.inflate(R.layout.view_holder_add_commute_location, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ViewHolderAddCommuteLocationBinding(null, view);
    }

    @Nullable
    public CommuteLocationInfo getCommuteLocationInfo() {
        return mCommuteLocationInfo;
    }

    public void setCommuteLocationInfo(@Nullable CommuteLocationInfo commuteLocationInfo) {
        this.mCommuteLocationInfo = commuteLocationInfo;
        // requestRebind schedules executeBindings instead of updating the views right away.
        requestRebind();
    }

    @Nullable
    public AddCommuteLocationAdapter.CommuteLocationClickListener getCommuteClickListener() {
        return mCommuteClickListener;
    }

    public void setCommuteClickListener(@Nullable AddCommuteLocationAdapter.CommuteLocationClickListener commuteClickListener) {
        this.mCommuteClickListener = commuteClickListener;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two known ids. Passing a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (variableId == BR.commuteLocationInfo) {
            setCommuteLocationInfo((CommuteLocationInfo) variable);
            return true;
        } else if (variableId == BR.commuteClickListener) {
            setCommuteClickListener((AddCommuteLocationAdapter.CommuteLocationClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so there are no changes to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
    }

    @Override
    protected void executeBindings() {
        final CommuteLocationInfo info = mCommuteLocationInfo;
        final AddCommuteLocationAdapter.CommuteLocationClickListener listener = mCommuteClickListener;
        // A null place clears the text, so a recycled row does not show the previous name.
        tvCommuteLocationName.setText(info != null ? info.getName() : null);
        // The listener is cleared unless both the place and the listener are set. The lambda
        // captures the place as it was at bind time, so a later place is only reported after the
        // next rebind.
        getRoot().setOnClickListener(info != null && listener != null
                ? v -> listener.onCommuteLocationClick(info) : null);
    }
}
