/*
 * Wraps the row_spinner_item layout, whose single CheckedTextView, text1, is the only view held.
 * The static bind and inflate methods follow one pattern: overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * row_spinner_item to the base class and cast the result.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class SpinnerItemBinding2 extends ViewDataBinding {
  /**
   * A CheckedTextView, so the row can show a checked state as well as its text.
   */
  public final CheckedTextView text1;

  protected SpinnerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  public static SpinnerItemBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the row itself.
   */
  public static SpinnerItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemBinding2 bind(View view, Object component) {
    return (SpinnerItemBinding2)bind(component, view, R.layout.row_spinner_item);
  }

  @Deprecated
  public static SpinnerItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (SpinnerItemBinding2)inflateInternal(inflater, R.layout.row_spinner_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view gets no layout parameters until it is added to a container.
   */
  public static SpinnerItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemBinding2 inflate(LayoutInflater inflater, Object component) {
    return (SpinnerItemBinding2)inflateInternal(inflater, R.layout.row_spinner_item, null, false, component);
  }
}
