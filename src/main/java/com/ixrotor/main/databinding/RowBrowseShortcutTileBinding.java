/*
 * Binds a row of three shortcut tiles from R.layout.row_browse_shortcut_tile, each exposed as a
 * GridItemBinding. A tile's own views are reached through that nested binding. There are no
 * variables here, so filling a tile means working on tile1, tile2 or tile3 directly. The bind and
 * inflate overloads all resolve to ViewDataBinding with this layout id and cast the result to this
 * class.
 */
package com.ixrotor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamudi.gamoraid.R;

public abstract class RowBrowseShortcutTileBinding extends ViewDataBinding {
  /**
   * The three tiles share one binding type, so code that fills one tile can be reused for each by
   * passing tile1, tile2 or tile3.
   */
  public final GridItemBinding tile1;

  public final GridItemBinding tile2;

  public final GridItemBinding tile3;

  protected RowBrowseShortcutTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridItemBinding tile1, GridItemBinding tile2, GridItemBinding tile3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
  }

  public static RowBrowseShortcutTileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowBrowseShortcutTileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inside a RecyclerView adapter, attachToRoot must be false, because the RecyclerView attaches
    // row views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBrowseShortcutTileBinding bind(View view, Object component) {
    return (RowBrowseShortcutTileBinding)bind(component, view, R.layout.row_browse_shortcut_tile);
  }

  @NonNull
  @Deprecated
  public static RowBrowseShortcutTileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RowBrowseShortcutTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_browse_shortcut_tile,
      root, attachToRoot, component);
  }

  @NonNull
  public static RowBrowseShortcutTileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBrowseShortcutTileBinding inflate(LayoutInflater inflater, Object component) {
    return (RowBrowseShortcutTileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_browse_shortcut_tile, null, false, component);
  }
}
