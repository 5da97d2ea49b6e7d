/*
 * Holds the four views of a feature-group row: an arrow icon, a group icon, the container and the
 * name text. A concrete binding finds these views and passes them to the constructor. The class
 * declares no bindable variables, so it adds nothing beyond these final fields.
 */
package com.ixrotor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lamudi.gamoraid.R;

/**
 * The views and variables of the layout that FeatureGroupItemBinding binds, as its screens see them.
 */
public abstract class AddPropertyFeatureGroupBinding extends ViewDataBinding {
    public final ImageView arrow;

    public final ImageView featureGroupIcon;

    public final ConstraintLayout parentContainer;

    public final TextView parentNameTv;

    /**
     * Each view is final and set once here. A null argument stays null for the binding's whole
     * life.
     */
    protected AddPropertyFeatureGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, ImageView featureGroupIcon, ConstraintLayout parentContainer, TextView parentNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.featureGroupIcon = featureGroupIcon;
        this.parentContainer = parentContainer;
        this.parentNameTv = parentNameTv;
    }

}
