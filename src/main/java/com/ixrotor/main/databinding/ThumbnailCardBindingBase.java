/*
 * Holds a thumbnail card's container and view-count text as public final fields. A subclass
 * constructor sets them once and passes its local field count up to ViewDataBinding.
 */
package com.ixrotor.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lamudi.gamoraid.R;

/**
 * The views and variables of the layout that ThumbnailCardBinding binds, as its screens see them.
 */
public abstract class ThumbnailCardBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView thumbContainer;

    public final androidx.appcompat.widget.AppCompatTextView tvViewCount;

    /**
     * The two views are stored exactly as the subclass passes them, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ThumbnailCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView thumbContainer, androidx.appcompat.widget.AppCompatTextView tvViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbContainer = thumbContainer;
        this.tvViewCount = tvViewCount;
    }

}
