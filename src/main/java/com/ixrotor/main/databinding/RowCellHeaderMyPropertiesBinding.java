/*
 * Holds typed references to a header row's label and total-count text views, with no binding
 * variables. Static inflate and bind overloads supply the default DataBindingUtil component when
 * none is given and hand the row_cell_header_myproperties layout id to ViewDataBinding, which
 * builds the concrete binding.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowCellHeaderMyPropertiesBinding extends ViewDataBinding {
  /**
   * Both views are AppCompatTextView, so callers set their text directly; no bound variable drives
   * them.
   */
  public final AppCompatTextView label;

  public final AppCompatTextView tvTotalCount;

  protected RowCellHeaderMyPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView label, AppCompatTextView tvTotalCount) {
    // _localFieldCount comes from the concrete subclass and counts the observable fields it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.tvTotalCount = tvTotalCount;
  }

  @NonNull
  public static RowCellHeaderMyPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCellHeaderMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false when inflating inside a RecyclerView so layout
    // params come from the parent without attaching.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCellHeaderMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<RowCellHeaderMyPropertiesBinding>inflateInternal(inflater, R.layout.row_cell_header_myproperties, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCellHeaderMyPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCellHeaderMyPropertiesBinding>inflateInternal(inflater, R.layout.row_cell_header_myproperties, null, false, component);
  }

  public static RowCellHeaderMyPropertiesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCellHeaderMyPropertiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a row_cell_header_myproperties layout.
    return (RowCellHeaderMyPropertiesBinding)bind(component, view, R.layout.row_cell_header_myproperties);
  }
}
