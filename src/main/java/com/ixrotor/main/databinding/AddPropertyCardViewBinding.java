/*
 * Abstract binding for the add_property_card_view layout, holding seven view references and three
 * variables: button text, illustration drawable and info text. Concrete subclasses implement the
 * abstract setters. Each non-deprecated bind or inflate overload fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls the base bind or
 * inflateInternal with the layout id and casts the result. The getters return whatever a subclass
 * setter last put in the protected fields.
 */
package com.ixrotor.main.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lamudi.gamoraid.R;

public abstract class AddPropertyCardViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addPRopertyShimmer;

    @NonNull
    public final AppCompatTextView btnAction;

    @NonNull
    public final FrameLayout clMain;

    @NonNull
    public final ShapeableImageView icIllustration;

    @NonNull
    public final ConstraintLayout tapTargetView;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvInfo;

    /**
     * Protected so a subclass setter can store the value that getBtnText later returns; the same
     * holds for the two fields below.
     */
    protected String mBtnText;

    protected Drawable mIllustrationIcon;

    protected String mInfoText;

    /**
     * The views arrive in whatever order a subclass unpacks them from its mapped view array, and
     * each is kept in a final field for the binding's lifetime.
     */
    protected AddPropertyCardViewBinding(Object _bindingComponent 
, View root
, int localFieldCount
, AppCompatTextView addPRopertyShimmer
, AppCompatTextView btnAction
, FrameLayout clMain
, ShapeableImageView icIllustration
, ConstraintLayout tapTargetView
, AppCompatTextView tvDetail
, AppCompatTextView tvInfo
    ) {
        // localFieldCount tells the base class how many observable slots this binding tracks.
        super(_bindingComponent, root, localFieldCount);
        this.addPRopertyShimmer = addPRopertyShimmer;
        this.btnAction = btnAction;
        this.clMain = clMain;
        this.icIllustration = icIllustration;
        this.tapTargetView = tapTargetView;
        this.tvDetail = tvDetail;
        this.tvInfo = tvInfo;
    }

    public static AddPropertyCardViewBinding bind(@NonNull View view) {
        // Works on an already inflated view and uses whatever component was set as the app-wide
        // default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPropertyCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPropertyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPropertyCardViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent)
    
    {
        // The cast holds only when the view was inflated from add_property_card_view; bind with
        // any other layout does not produce this type.
        return (AddPropertyCardViewBinding)bind(_bindingComponent, view, R.layout.add_property_card_view);
    }

    @NonNull
    @Deprecated
    public static AddPropertyCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is
        // returned unattached.
        return (AddPropertyCardViewBinding)inflateInternal(inflater, R.layout.add_property_card_view, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AddPropertyCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view that has no parent layout
        // parameters.
        return (AddPropertyCardViewBinding)inflateInternal(inflater, R.layout.add_property_card_view, null, false, _bindingComponent);
    }

    /**
     * Abstract, so each concrete binding decides how the value reaches the views and the protected
     * field.
     */
    public abstract void setIllustrationIcon(@Nullable Drawable illustrationIcon);

    public abstract void setBtnText(@Nullable String btnText);

    public abstract void setInfoText(@Nullable String infoText);

    @Nullable
    public String getBtnText() {
        // Returns the last stored text, or null if no value was ever set.
        return mBtnText;
    }

    @Nullable
    public Drawable getIllustrationIcon() {
        return mIllustrationIcon;
    }

    @Nullable
    public String getInfoText() {
        return mInfoText;
    }
}
