/*
 * Binds the fragment_home_revision_2 screen and carries one IntroMessage variable. The screen is a
 * CoordinatorLayout with an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, search containers,
 * a search-by-id EditText, the segBuyRent SegmentedButton and a RecyclerView. Views reach the
 * constructor already resolved and are kept as final fields. The IntroMessage sits in the
 * @Bindable mIntroMessage, which is written by the abstract setIntroMessage and read by
 * getIntroMessage. viewStubSearchProperties is a ViewStubProxy, so its content exists only after
 * that stub is inflated. Instances come from the inflate and bind overloads, which all resolve
 * R.layout.fragment_home_revision_2 and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton;
import com.talrinia.networking.models.api6.IntroMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lamudi.gamoraid.R;

public abstract class HomeRevisionBinding extends ViewDataBinding {
 @NonNull
 public final AppBarLayout appbar;
 @NonNull
 public final LinearLayout citySearchContainer;
 @NonNull
 public final ImageView drawerToggle;
 @NonNull
 public final EditText etSearchById;
 @NonNull
 public final CoordinatorLayout homeRootLayout;
 @NonNull
 public final CollapsingToolbarLayout htabCollapseToolbar;
 @NonNull
 public final ImageView icLogo;
 @NonNull
 public final ImageView ivCrossBtn;
 @NonNull
 public final ImageView ivDrawerSecondary;
 @NonNull
 public final ImageView ivSearch;
 @NonNull
 public final ImageView ivSearchBtn;
 @NonNull
 public final ImageView ivSearchById;
 @NonNull
 public final RecyclerView recyclerView;
 /**
  * Typed as a plain View, so only View-level calls such as setVisibility or setOnClickListener
  * work without a cast.
  */
 @NonNull
 public final View searchByIdDim;
 @NonNull
 public final LinearLayout searchByIdEt;
 @NonNull
 public final FrameLayout searchByIdViewContainer;
 @NonNull
 public final RelativeLayout searchViewContainer;
 @NonNull
 public final CardView searchViewRoot;
 @NonNull
 public final FrameLayout secondayToolbarContainer;
 @NonNull
 public final SegmentedButton segBuyRent;
 /**
  * Also a plain View reference. Its type only guarantees View methods.
  */
 @NonNull
 public final View snackbar;
 @NonNull
 public final Toolbar toolbar;
 @NonNull
 public final AppCompatTextView tvSellerHead;
 /**
  * Before inflation only getViewStub() is usable, and getRoot() returns null. Check isInflated()
  * before touching the inflated content or calling getBinding().
  */
 @NonNull
 public final ViewStubProxy viewStubSearchProperties;

 @Bindable
 protected IntroMessage mIntroMessage;

 /**
  * Twenty-four view arguments are stored one-to-one into the same-named fields. Seven of them are
  * ImageView, so passing them in the wrong order would still compile and would wire the wrong
  * icons.
  */
 protected HomeRevisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
  AppBarLayout appbar, LinearLayout citySearchContainer, ImageView drawerToggle,
  EditText etSearchById, CoordinatorLayout homeRootLayout, CollapsingToolbarLayout htabCollapseToolbar,
  ImageView icLogo, ImageView ivCrossBtn, ImageView ivDrawerSecondary, ImageView ivSearch,
  ImageView ivSearchBtn, ImageView ivSearchById, RecyclerView recyclerView, View searchByIdDim,
  LinearLayout searchByIdEt, FrameLayout searchByIdViewContainer, RelativeLayout searchViewContainer,
  CardView searchViewRoot, FrameLayout secondayToolbarContainer, SegmentedButton segBuyRent,
  View snackbar, Toolbar toolbar, AppCompatTextView tvSellerHead,
  ViewStubProxy viewStubSearchProperties) {
  super(_bindingComponent, _root, _localFieldCount);
  this.appbar = appbar;
  this.citySearchContainer = citySearchContainer;
  this.drawerToggle = drawerToggle;
  this.etSearchById = etSearchById;
  this.homeRootLayout = homeRootLayout;
  this.htabCollapseToolbar = htabCollapseToolbar;
  this.icLogo = icLogo;
  this.ivCrossBtn = ivCrossBtn;
  this.ivDrawerSecondary = ivDrawerSecondary;
  this.ivSearch = ivSearch;
  this.ivSearchBtn = ivSearchBtn;
  this.ivSearchById = ivSearchById;
  this.recyclerView = recyclerView;
  this.searchByIdDim = searchByIdDim;
  this.searchByIdEt = searchByIdEt;
  this.searchByIdViewContainer = searchByIdViewContainer;
  this.searchViewContainer = searchViewContainer;
  this.searchViewRoot = searchViewRoot;
  this.secondayToolbarContainer = secondayToolbarContainer;
  this.segBuyRent = segBuyRent;
  this.snackbar = snackbar;
  this.toolbar = toolbar;
  this.tvSellerHead = tvSellerHead;
  this.viewStubSearchProperties = viewStubSearchProperties;
 }

 /**
  * Abstract so the concrete binding can store the message and request a rebind. Null is permitted
  * by the annotation.
  */
 public abstract void setIntroMessage(@Nullable IntroMessage introMessage);

 @Nullable
 public IntroMessage getIntroMessage() {
  return mIntroMessage;
 }

 @NonNull
 public static HomeRevisionBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // Same as the four-argument overload with the default component; annotated non-null although the
  // delegate is nullable.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static HomeRevisionBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates detached with the default component. The caller must attach the root, for example by
  // returning it from a fragment's view creation.
  return inflate(inflater,  DataBindingUtil.getDefaultComponent());
 }

 @Nullable
 @Deprecated
 public static HomeRevisionBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // A null parent and attachToRoot false mean the CoordinatorLayout root receives no layout params
  // from a container at inflation.
  return ViewDataBinding.<HomeRevisionBinding>inflateInternal(inflater, R.layout.fragment_home_revision_2, null, false, component);
 }

 @Nullable
 @Deprecated
 public static HomeRevisionBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // With attachToRoot true the root is added to root during inflation. With false, root only
  // supplies layout params.
  return ViewDataBinding.<HomeRevisionBinding>inflateInternal(inflater, R.layout.fragment_home_revision_2, root, attachToRoot, component);
 }

 public static HomeRevisionBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static HomeRevisionBinding bind(@NonNull View view, Object component) {
  // The cast relies on view being the root of a fragment_home_revision_2 inflation, because the
  // layout id selects the binding class.
  return (HomeRevisionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_revision_2);
 }
}
