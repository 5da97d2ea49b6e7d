/*
 * Holds the heading and description TextViews of the fragment_get_started_page layout and one
 * bindable HeadingDescriptionModel. Callers create it through the static bind or inflate methods,
 * which hand the layout id to ViewDataBinding and cast the result. They then pass the model to
 * setGetStartedData, which the subclass implements, and getGetStartedData returns the stored
 * model.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.models.HeadingDescriptionModel;
import com.lamudi.gamoraid.R;

public abstract class GetStartedPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetStartedDescription;

  @NonNull
  public final TextView tvGetStartedHeading;

  /**
   * Null until a model is stored. It is protected, so only subclasses and classes in this package
   * can write it.
   */
  @Bindable
  protected HeadingDescriptionModel mGetStartedData;

  protected GetStartedPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetStartedDescription, TextView tvGetStartedHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetStartedDescription = tvGetStartedDescription;
    this.tvGetStartedHeading = tvGetStartedHeading;
  }

  public abstract void setGetStartedData(@Nullable HeadingDescriptionModel getStartedData);

  @Nullable
  public HeadingDescriptionModel getGetStartedData() {
    return mGetStartedData;
  }

  /**
   * Resolves to bind(view, component) with the default component. The view must be the root of a
   * fragment_get_started_page layout for the cast to hold.
   */
  @NonNull
  public static GetStartedPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetStartedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetStartedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so use the three-argument overload when the page needs LayoutParams from
    // its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetStartedPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GetStartedPageBinding)bind(component, view, R.layout.fragment_get_started_page);
  }

  @Deprecated
  @NonNull
  public static GetStartedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GetStartedPageBinding)inflateInternal(inflater, R.layout.fragment_get_started_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GetStartedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GetStartedPageBinding)inflateInternal(inflater, R.layout.fragment_get_started_page, null, false, component);
  }
}
