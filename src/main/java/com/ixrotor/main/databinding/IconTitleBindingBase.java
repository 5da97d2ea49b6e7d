/*
 * Abstract base holding seven views of an icon-and-title row and five bindable variables: an icon
 * drawable, a background color, a visibility value, a description and a title. The setters are
 * left to a subclass, and the getters return the protected fields as stored. Each getter therefore
 * gives null until that subclass's setter has stored a value.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.talrinia.locations.R;

/**
 * The views and variables of the layout that IconTitleBinding binds, as its screens see them.
 */
public abstract class IconTitleBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    public final ImageView ivArrow;

    public final ImageView ivIcon;

    public final RelativeLayout rlMain;

    public final View topBottom;

    public final TextView txtDesc;

    public final TextView txtTitle;

    @Bindable
    protected Drawable mIcon;

    /**
     * A boxed Integer, so null stands apart from 0; the same holds for mVisibility.
     */
    @Bindable
    protected java.lang.Integer mBgcolor;

    @Bindable
    protected java.lang.Integer mVisibility;

    @Bindable
    protected java.lang.String mDesc;

    @Bindable
    protected java.lang.String mTitle;

    /**
     * Stores the views as given and passes the local field count to the superclass unchanged.
     */
    protected IconTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView ivArrow, ImageView ivIcon, RelativeLayout rlMain, View topBottom, TextView txtDesc, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.rlMain = rlMain;
        this.topBottom = topBottom;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract: how the drawable reaches ivIcon, if at all, is up to the subclass.
     */
    public abstract void setIcon(@Nullable Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setBgcolor(@Nullable java.lang.Integer Bgcolor);

    @Nullable
    public java.lang.Integer getBgcolor() {
        return mBgcolor;
    }

    public abstract void setVisibility(@Nullable java.lang.Integer Visibility);

    @Nullable
    public java.lang.Integer getVisibility() {
        // Returns the stored variable, not the visibility of any of the views above.
        return mVisibility;
    }

    public abstract void setDesc(@Nullable java.lang.String Desc);

    @Nullable
    public java.lang.String getDesc() {
        // Null until a subclass's setDesc stores text.
        return mDesc;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

}
