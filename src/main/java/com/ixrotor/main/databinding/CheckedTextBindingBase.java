package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talrinia.locations.R;

/**
 * The views and variables of the layout that CheckedTextBinding binds, as its screens see them.
 */
public abstract class CheckedTextBindingBase extends ViewDataBinding {
    public final CheckedTextView text1;

    protected CheckedTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

}
