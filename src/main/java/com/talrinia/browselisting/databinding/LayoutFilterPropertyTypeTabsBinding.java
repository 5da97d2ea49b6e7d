package com.talrinia.browselisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/**
 * Binding for R.layout.layout_filter_property_type_tabs, the custom view of one property type tab
 * (homes, plots, commercial) of the filter screen: tabText is shown in its text view.
 */
public class LayoutFilterPropertyTypeTabsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabText;

    @Nullable
    protected String mTabText;

    public LayoutFilterPropertyTypeTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        tvTabText = root.findViewById(R.id.tv_tab_text);
        setRootTag(root);
    }

    public void setTabText(@Nullable String tabText) {
        mTabText = tabText;
        tvTabText.setText(tabText);
    }

    @Nullable
    public String getTabText() {
        return mTabText;
    }

    @NonNull
    public static LayoutFilterPropertyTypeTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_filter_property_type_tabs, root, attachToRoot);
        return new LayoutFilterPropertyTypeTabsBinding(null, attachToRoot ? root.getChildAt(root.getChildCount() - 1) : view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // executeBindings sets the views from the variables, so every rebind runs it.
        return true;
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
        // The text is set straight on the view by setTabText.
    }
}
