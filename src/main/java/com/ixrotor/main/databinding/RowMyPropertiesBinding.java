/*
 * Gives typed access to the views of one row_my_properties row, either by inflating that layout or
 * by wrapping a view already inflated from it. Every static method reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_my_properties. The
 * constructor stores each passed view once in a final field. The class declares no bindable
 * variables, so a row is filled by setting text, images and visibility through the fields.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowMyPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView bathTv;

  @NonNull
  public final TextView bedTv;

  /**
   * Watch the widget types when changing listeners or images. editIb is an ImageButton while
   * editIv is an ImageView, and ivDeleteStatus is an ImageButton despite its iv prefix.
   */
  @NonNull
  public final ImageButton deleteIb;

  @NonNull
  public final ImageButton editIb;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView frequencyTv;

  @NonNull
  public final Guideline guidelineThumbnail;

  @NonNull
  public final ImageButton hotIb;

  @NonNull
  public final TextView imageCountTv;

  /**
   * itemCard is a CardView, so card settings such as elevation or corner radius go through the
   * CardView API on this field.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageButton ivDeleteStatus;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final ImageButton showHidePropertyIb;

  @NonNull
  public final ImageButton signatureIb;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageButton superhotIb;

  @NonNull
  public final ImageView thumbIv;

  @NonNull
  public final TextView txtPropertyPackage;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final ImageButton uploadIb;

  /**
   * Views arrive in the same order as the fields. The first three arguments go straight to
   * ViewDataBinding, and each remaining argument is stored once and never reassigned.
   */
  protected RowMyPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView areaTv, TextView bathTv, TextView bedTv, ImageButton deleteIb,
      ImageButton editIb, ImageView editIv, TextView frequencyTv, Guideline guidelineThumbnail,
      ImageButton hotIb, TextView imageCountTv, CardView itemCard, ImageButton ivDeleteStatus,
      TextView packageTv, TextView priceTv, ProgressBar progressUpload, ImageButton showHidePropertyIb,
      ImageButton signatureIb, TextView statusTv, ImageButton superhotIb, ImageView thumbIv,
      TextView txtPropertyPackage, TextView typeTv, ImageButton uploadIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.areaTv = areaTv;
    this.bathTv = bathTv;
    this.bedTv = bedTv;
    this.deleteIb = deleteIb;
    this.editIb = editIb;
    this.editIv = editIv;
    this.frequencyTv = frequencyTv;
    this.guidelineThumbnail = guidelineThumbnail;
    this.hotIb = hotIb;
    this.imageCountTv = imageCountTv;
    this.itemCard = itemCard;
    this.ivDeleteStatus = ivDeleteStatus;
    this.packageTv = packageTv;
    this.priceTv = priceTv;
    this.progressUpload = progressUpload;
    this.showHidePropertyIb = showHidePropertyIb;
    this.signatureIb = signatureIb;
    this.statusTv = statusTv;
    this.superhotIb = superhotIb;
    this.thumbIv = thumbIv;
    this.txtPropertyPackage = txtPropertyPackage;
    this.typeTv = typeTv;
    this.uploadIb = uploadIb;
  }

  @NonNull
  public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For rows created inside a container that adds children itself, such as a RecyclerView adapter,
   * pass the parent with attachToRoot false. The row then gets layout params from the parent but
   * is not attached.
   */
  @NonNull
  public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyPropertiesBinding>inflateInternal(inflater, R.layout.row_my_properties, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with no parent and attachToRoot false, so the row's root
   * gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static RowMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMyPropertiesBinding>inflateInternal(inflater, R.layout.row_my_properties, null, false, component);
  }

  /**
   * Wraps an existing row view instead of inflating one. The view is expected to be the root of
   * row_my_properties.
   */
  public static RowMyPropertiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyPropertiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.bind and casts the returned ViewDataBinding to this
    // type.
    return (RowMyPropertiesBinding)bind(component, view, R.layout.row_my_properties);
  }
}
