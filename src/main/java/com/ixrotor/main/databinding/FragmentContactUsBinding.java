/*
 * Binding for the fragment_contact_us layout. It exposes plain views (a CoordinatorLayout, a
 * LinearLayout, two CardViews and an address view) plus three nested bindings for included
 * layouts: the toolbar, the input form and the phone section. Three variables are stored in
 * protected fields by the subclass's abstract setters and read back by the matching getters: a
 * call button listener, a language string and a ContactFormModel. Every inflate and bind overload
 * resolves to the fragment_contact_us layout id with a binding component.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import layout.binding.SearchToolbarBinding;
import listeners.CallButtonListener;
import com.ixrotor.main.models.ContactFormModel;
import com.lamudi.gamoraid.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final View addressLayout;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final LinearLayout contraintMain;

  /**
   * Child binding for an included layout, so its views are reached through this object rather than
   * through fields on this class.
   */
  @NonNull
  public final SearchToolbarBinding layoutToolbar;

  @NonNull
  public final ContactUsFormLayoutBinding laytInputForm;

  @NonNull
  public final FragmentContactUsPhoneBinding phoneLayout;

  /**
   * The three variable fields start null, only the subclass setters fill them, and the getters
   * return them unchanged.
   */
  protected CallButtonListener mCallButtonClickListener;

  protected String mLanguage;

  protected ContactFormModel mModel;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressLayout, CardView cardview2, CardView cardview3, CoordinatorLayout clMain,
      LinearLayout contraintMain, SearchToolbarBinding layoutToolbar, ContactUsFormLayoutBinding laytInputForm,
      FragmentContactUsPhoneBinding phoneLayout) {
    // The three nested bindings already exist when they are passed in; this constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.cardview2 = cardview2;
    this.cardview3 = cardview3;
    this.clMain = clMain;
    this.contraintMain = contraintMain;
    this.layoutToolbar = layoutToolbar;
    this.laytInputForm = laytInputForm;
    this.phoneLayout = phoneLayout;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }

  public abstract void setCallButtonClickListener(@Nullable CallButtonListener callButtonClickListener);

  @Nullable
  public CallButtonListener getCallButtonClickListener() {
    return mCallButtonClickListener;
  }

  /**
   * Accepts null; how the language affects the layout is decided by the subclass's implementation.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setModel(@Nullable ContactFormModel model);

  @Nullable
  public ContactFormModel getModel() {
    return mModel;
  }
}
